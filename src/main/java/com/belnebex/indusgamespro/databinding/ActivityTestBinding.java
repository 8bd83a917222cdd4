/*
 * Turns the activity_test layout into an object whose final fields hold its root, a
 * HorizontalScrollView and twelve LinearLayout fields, one of which (container) is the root
 * itself. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing ID, so a caller never
 * gets a half-filled binding.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as container, since bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout asNeededMedication;

  @NonNull
  public final LinearLayout asthmaActionPlan;

  /**
   * Not a child: bind fills it by casting the root view, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout controlledMedication;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout peakFlow;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final LinearLayout rescueMedication;

  @NonNull
  public final LinearLayout wheezeRate;

  @NonNull
  public final LinearLayout yourSymptoms;

  @NonNull
  public final LinearLayout yourTriggers;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up arguments is null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asNeededMedication, @NonNull LinearLayout asthmaActionPlan,
      @NonNull LinearLayout container, @NonNull LinearLayout controlledMedication,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout innerLay,
      @NonNull LinearLayout next, @NonNull LinearLayout peakFlow, @NonNull LinearLayout prev,
      @NonNull LinearLayout rescueMedication, @NonNull LinearLayout wheezeRate,
      @NonNull LinearLayout yourSymptoms, @NonNull LinearLayout yourTriggers) {
    this.rootView = rootView;
    this.asNeededMedication = asNeededMedication;
    this.asthmaActionPlan = asthmaActionPlan;
    this.container = container;
    this.controlledMedication = controlledMedication;
    this.hsv = hsv;
    this.innerLay = innerLay;
    this.next = next;
    this.peakFlow = peakFlow;
    this.prev = prev;
    this.rescueMedication = rescueMedication;
    this.wheezeRate = wheezeRate;
    this.yourSymptoms = yourSymptoms;
    this.yourTriggers = yourTriggers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached; the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent without adding the view; attaching is done separately below, so bind always receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means every required view was found.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed, which
      // the error path turns into a name.
      id = R.id.as_needed_medication;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
      LinearLayout asNeededMedication = ViewBindings.findChildViewById(rootView, id);
      if (asNeededMedication == null) {
        break missingId;
      }

      id = R.id.asthma_action_plan;
      LinearLayout asthmaActionPlan = ViewBindings.findChildViewById(rootView, id);
      if (asthmaActionPlan == null) {
        break missingId;
      }

      // The root plays the container role, so it is cast instead of searched for; a root that is
      // not a LinearLayout makes this cast throw ClassCastException before any later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.controlled_medication;
      LinearLayout controlledMedication = ViewBindings.findChildViewById(rootView, id);
      if (controlledMedication == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.peak_flow;
      LinearLayout peakFlow = ViewBindings.findChildViewById(rootView, id);
      if (peakFlow == null) {
        break missingId;
      }

      id = R.id.prev;
      LinearLayout prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rescue_medication;
      LinearLayout rescueMedication = ViewBindings.findChildViewById(rootView, id);
      if (rescueMedication == null) {
        break missingId;
      }

      id = R.id.wheeze_rate;
      LinearLayout wheezeRate = ViewBindings.findChildViewById(rootView, id);
      if (wheezeRate == null) {
        break missingId;
      }

      id = R.id.your_symptoms;
      LinearLayout yourSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (yourSymptoms == null) {
        break missingId;
      }

      id = R.id.your_triggers;
      LinearLayout yourTriggers = ViewBindings.findChildViewById(rootView, id);
      if (yourTriggers == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container hold the same
      // object.
      return new ActivityTestBinding((LinearLayout) rootView, asNeededMedication, asthmaActionPlan,
          container, controlledMedication, hsv, innerLay, next, peakFlow, prev, rescueMedication,
          wheezeRate, yourSymptoms, yourTriggers);
    }
    // getResourceName gives the full package-qualified name of the last ID tried, so the message
    // points to the first missing view; views after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
