/*
 * Holds the views of the sample_planner_shimmer_placeholder layout, whose root is a FrameLayout.
 * The layout contains a ShimmerFrameLayout from the Facebook shimmer library and a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds all five
 * required descendants by id and throws a NullPointerException naming the first one absent;
 * otherwise the instance exposes them as final fields.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quadator.unacademyhome.R;

public final class SamplePlannerShimmerPlaceholderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted, and callers see only View
   * methods unless they cast.
   */
  @NonNull
  public final View tvDatePlannerShimmer;

  @NonNull
  public final View vDivCardDiv1Shimmer;

  @NonNull
  public final View vDivCardDiv2Shimmer;

  private SamplePlannerShimmerPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View tvDatePlannerShimmer,
      @NonNull View vDivCardDiv1Shimmer, @NonNull View vDivCardDiv2Shimmer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDatePlannerShimmer = tvDatePlannerShimmer;
    this.vDivCardDiv1Shimmer = vDivCardDiv1Shimmer;
    this.vDivCardDiv2Shimmer = vDivCardDiv2Shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplePlannerShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplePlannerShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's own
    // FrameLayout; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sample_planner_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplePlannerShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so when a check breaks out it names the missing view for the
    // message after the block.
    missingId: {
      id = R.id.shimmer_container;
      ConstraintLayout shimmerContainer = rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_planner_shimmer;
      View tvDatePlannerShimmer = rootView.findViewById(id);
      if (tvDatePlannerShimmer == null) {
        break missingId;
      }

      id = R.id.v_divCard_div1_shimmer;
      View vDivCardDiv1Shimmer = rootView.findViewById(id);
      if (vDivCardDiv1Shimmer == null) {
        break missingId;
      }

      id = R.id.v_divCard_div2_shimmer;
      View vDivCardDiv2Shimmer = rootView.findViewById(id);
      if (vDivCardDiv2Shimmer == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing-id error.
      return new SamplePlannerShimmerPlaceholderBinding((FrameLayout) rootView, shimmerContainer,
          shimmerViewContainer, tvDatePlannerShimmer, vDivCardDiv1Shimmer, vDivCardDiv2Shimmer);
    }
    // For example, if v_divCard_div2_shimmer is absent, the message ends with
    // ":id/v_divCard_div2_shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
