/*
 * Holds typed references to the thank-you layout's ConstraintLayout root and nine child views,
 * including a Lottie animation and an Epoxy recycler view. inflate creates the tree and hands it
 * straight to bind. bind checks all nine IDs in a fixed order and builds the object only when
 * every one resolves. That way no field is null and callers can read the views without checks.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.payment.R;

public final class FragmentThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider dividerBtn;

  @NonNull
  public final UnEpoxyRecyclerView epoxyGoalsRv;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final UnComboButton startLearning;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView thankYouHeader;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been found.
   */
  private FragmentThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider dividerBtn, @NonNull UnEpoxyRecyclerView epoxyGoalsRv,
      @NonNull UnHorizontalLoader loader, @NonNull NestedScrollView nestedSv,
      @NonNull TextView orderId, @NonNull UnComboButton startLearning,
      @NonNull TextView subHeading, @NonNull LottieAnimationView successAnimation,
      @NonNull TextView thankYouHeader) {
    this.rootView = rootView;
    this.dividerBtn = dividerBtn;
    this.epoxyGoalsRv = epoxyGoalsRv;
    this.loader = loader;
    this.nestedSv = nestedSv;
    this.orderId = orderId;
    this.startLearning = startLearning;
    this.subHeading = subHeading;
    this.successAnimation = successAnimation;
    this.thankYouHeader = thankYouHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches the root itself. A non-null
    // parent still supplies layout params for the root. Requesting attachment with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any of the nine IDs fails right
    // here at inflation time rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. When a lookup returns null,
    // the break leaves id on that view, and only the first missing one is ever reported.
    missingId: {
      id = R.id.divider_btn;
      UnDivider dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      id = R.id.epoxy_goals_rv;
      UnEpoxyRecyclerView epoxyGoalsRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyGoalsRv == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.start_learning;
      UnComboButton startLearning = ViewBindings.findChildViewById(rootView, id);
      if (startLearning == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.thank_you_header;
      TextView thankYouHeader = ViewBindings.findChildViewById(rootView, id);
      if (thankYouHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all nine children are present.
      return new FragmentThankYouBinding((ConstraintLayout) rootView, dividerBtn, epoxyGoalsRv,
          loader, nestedSv, orderId, startLearning, subHeading, successAnimation, thankYouHeader);
    }
    // Converts the numeric ID into its resource name string so the NullPointerException message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
