/*
 * Wraps an inflated cancelled-session card so callers reach its child views through typed final
 * fields instead of repeated lookups. A caller passes the card's root view to bind. bind looks up
 * each required child by resource id in a fixed order. It then either returns a new instance
 * holding all of them or throws on the first one it cannot find. The root itself must be a
 * ConstraintLayout, because bind casts it, and getRoot later hands back that same root view.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.planner.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and never reassigned.
 */
public final class PlannerMentorshipCancelledCardBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatTextView cancelledStatusActv;

  @NonNull
  public final Guideline circleImgBottomGuideline;

  @NonNull
  public final Guideline circularImgStartGuideline;

  @NonNull
  public final AppCompatImageView educatorBgAciv;

  @NonNull
  public final AppCompatImageView educatorCircleImageAciv;

  @NonNull
  public final FrameLayout educatorImageFl;

  @NonNull
  public final AppCompatTextView educatorNameActv;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainerUclwds;

  @NonNull
  public final AppCompatTextView sessionSubtitleActv;

  @NonNull
  public final AppCompatTextView sessionTitleActv;

  /**
   * Takes one argument per field, in the same order bind gathers them; nothing is checked here
   * because bind calls it only after every lookup returned non-null.
   */
  private PlannerMentorshipCancelledCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull AppCompatTextView cancelledStatusActv,
      @NonNull Guideline circleImgBottomGuideline, @NonNull Guideline circularImgStartGuideline,
      @NonNull AppCompatImageView educatorBgAciv,
      @NonNull AppCompatImageView educatorCircleImageAciv, @NonNull FrameLayout educatorImageFl,
      @NonNull AppCompatTextView educatorNameActv, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainerUclwds,
      @NonNull AppCompatTextView sessionSubtitleActv, @NonNull AppCompatTextView sessionTitleActv) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.cancelledStatusActv = cancelledStatusActv;
    this.circleImgBottomGuideline = circleImgBottomGuideline;
    this.circularImgStartGuideline = circularImgStartGuideline;
    this.educatorBgAciv = educatorBgAciv;
    this.educatorCircleImageAciv = educatorCircleImageAciv;
    this.educatorImageFl = educatorImageFl;
    this.educatorNameActv = educatorNameActv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.sessionContainerUclwds = sessionContainerUclwds;
    this.sessionSubtitleActv = sessionSubtitleActv;
    this.sessionTitleActv = sessionTitleActv;
  }

  /**
   * Returns the exact view bind received, so a caller can attach the card to a parent or reuse it
   * without holding the original reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in the order written, so the error names the earliest missing view rather than
   * all of them. If a view is found under an id but has another class, the implicit cast on
   * assignment throws ClassCastException instead of the NullPointerException at the end.
   */
  @NonNull
  public static PlannerMentorshipCancelledCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path with break, so only
    // a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Example: if barrier1 is found but this lookup returns null, the break leaves id equal to
      // R.id.cancelled_status_actv, and the thrown message ends with that id's resource name.
      id = R.id.cancelled_status_actv;
      AppCompatTextView cancelledStatusActv = ViewBindings.findChildViewById(rootView, id);
      if (cancelledStatusActv == null) {
        break missingId;
      }

      id = R.id.circle_img_bottom_guideline;
      Guideline circleImgBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (circleImgBottomGuideline == null) {
        break missingId;
      }

      id = R.id.circular_img_start_guideline;
      Guideline circularImgStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (circularImgStartGuideline == null) {
        break missingId;
      }

      id = R.id.educator_bg_aciv;
      AppCompatImageView educatorBgAciv = ViewBindings.findChildViewById(rootView, id);
      if (educatorBgAciv == null) {
        break missingId;
      }

      id = R.id.educator_circle_image_aciv;
      AppCompatImageView educatorCircleImageAciv = ViewBindings.findChildViewById(rootView, id);
      if (educatorCircleImageAciv == null) {
        break missingId;
      }

      id = R.id.educator_image_fl;
      FrameLayout educatorImageFl = ViewBindings.findChildViewById(rootView, id);
      if (educatorImageFl == null) {
        break missingId;
      }

      id = R.id.educator_name_actv;
      AppCompatTextView educatorNameActv = ViewBindings.findChildViewById(rootView, id);
      if (educatorNameActv == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.session_container_uclwds;
      UnConstraintLayoutWithDisableSupport sessionContainerUclwds = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainerUclwds == null) {
        break missingId;
      }

      id = R.id.session_subtitle_actv;
      AppCompatTextView sessionSubtitleActv = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubtitleActv == null) {
        break missingId;
      }

      id = R.id.session_title_actv;
      AppCompatTextView sessionTitleActv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleActv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child lookup succeeded.
      return new PlannerMentorshipCancelledCardBinding((ConstraintLayout) rootView, barrier1,
          cancelledStatusActv, circleImgBottomGuideline, circularImgStartGuideline, educatorBgAciv,
          educatorCircleImageAciv, educatorImageFl, educatorNameActv, guideline1, guideline2,
          sessionContainerUclwds, sessionSubtitleActv, sessionTitleActv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; binding a view tree that
    // lacks any one of the listed ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
