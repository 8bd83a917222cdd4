/*
 * Binds the activity_walkthrough layout: a RelativeLayout root holding a Button, two
 * LinearLayouts, a ViewPager, a SliderView from the autoimageslider library and a RecyclerView.
 * The inflate overloads produce the view tree and pass its root to bind. bind looks up the six
 * children in a fixed order and builds the binding only if all of them are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.indusgamespro.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityWalkthroughBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout layoutDots1;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final RecyclerView welRecycler;

  private ActivityWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull Button getStartedBtn, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout layoutDots1, @NonNull ViewPager pager, @NonNull SliderView slider,
      @NonNull RecyclerView welRecycler) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.layoutDots = layoutDots;
    this.layoutDots1 = layoutDots1;
    this.pager = pager;
    this.slider = slider;
    this.welRecycler = welRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; the view is
    // attached below, if at all, so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call and lands on the error path after it.
    missingId: {
      id = R.id.get_started_btn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      // For example, if layout_dots is present but layout_dots1 is not, id now holds
      // R.id.layout_dots1 and the message names that ID; pager, slider and welRecycler are never
      // looked up.
      id = R.id.layout_dots1;
      LinearLayout layoutDots1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots1 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.wel_recycler;
      RecyclerView welRecycler = ViewBindings.findChildViewById(rootView, id);
      if (welRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityWalkthroughBinding((RelativeLayout) rootView, getStartedBtn, layoutDots,
          layoutDots1, pager, slider, welRecycler);
    }
    // Turns the last ID tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
