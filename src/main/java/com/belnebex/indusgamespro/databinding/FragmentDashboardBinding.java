/*
 * Wraps the inflated dashboard layout, whose root is a ScrollView, and exposes two LinearLayout
 * sections, four RecyclerViews and a SliderView. Callers reach bind either directly with an
 * inflated root or through inflate, and bind checks the seven ids in a fixed order, returning an
 * instance only when each one is found. The class sets no adapters, data or visibility on these
 * views; it only holds the references.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fixtureLayout;

  @NonNull
  public final RecyclerView fixtureRecycler;

  @NonNull
  public final RecyclerView liveRecyclerview;

  @NonNull
  public final LinearLayout livescoreLayout;

  @NonNull
  public final RecyclerView recyclerTop11;

  @NonNull
  public final RecyclerView recyclerVirtual;

  @NonNull
  public final SliderView slider;

  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fixtureLayout, @NonNull RecyclerView fixtureRecycler,
      @NonNull RecyclerView liveRecyclerview, @NonNull LinearLayout livescoreLayout,
      @NonNull RecyclerView recyclerTop11, @NonNull RecyclerView recyclerVirtual,
      @NonNull SliderView slider) {
    this.rootView = rootView;
    this.fixtureLayout = fixtureLayout;
    this.fixtureRecycler = fixtureRecycler;
    this.liveRecyclerview = liveRecyclerview;
    this.livescoreLayout = livescoreLayout;
    this.recyclerTop11 = recyclerTop11;
    this.recyclerVirtual = recyclerVirtual;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.fixture_layout;
      LinearLayout fixtureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixtureLayout == null) {
        break missingId;
      }

      id = R.id.fixture_recycler;
      RecyclerView fixtureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixtureRecycler == null) {
        break missingId;
      }

      id = R.id.live_recyclerview;
      RecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.livescore_layout;
      LinearLayout livescoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (livescoreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_top11;
      RecyclerView recyclerTop11 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop11 == null) {
        break missingId;
      }

      id = R.id.recycler_virtual;
      RecyclerView recyclerVirtual = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVirtual == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ScrollView, for
      // example the root of a different layout.
      return new FragmentDashboardBinding((ScrollView) rootView, fixtureLayout, fixtureRecycler,
          liveRecyclerview, livescoreLayout, recyclerTop11, recyclerVirtual, slider);
    }
    // If recycler_top11 is missing, the lookups stop there with id equal to R.id.recycler_top11,
    // recycler_virtual and slider are never searched, and the exception message carries the
    // recycler_top11 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
