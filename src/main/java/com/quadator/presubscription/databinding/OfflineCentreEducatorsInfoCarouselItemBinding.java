/*
 * Binds one item of an educators carousel, with a ConstraintLayout root. The root holds a card
 * background with a backdrop, the educator's photo and a shadow, name and description texts, and
 * count and label texts for experience and followers. It also holds two Group helpers, a Barrier
 * and a Space. Only bind is offered, so the layout is inflated elsewhere and its root is passed
 * in. bind resolves fifteen child ids in a fixed order and builds the holder only when every one
 * exists; otherwise it throws, naming the first missing id, and no holder is returned.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class OfflineCentreEducatorsInfoCarouselItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; all fifteen public fields are views that bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Space have no content to set and only take part in positioning, yet bind still
   * requires both to exist.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView educatorBg;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind with no type check.
   */
  @NonNull
  public final View educatorBgBackdrop;

  /**
   * A view with this id of any class other than CardView makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView educatorBgLayout;

  /**
   * Group helpers apply their visibility to the views they reference, so one call can show or hide
   * that whole set.
   */
  @NonNull
  public final Group groupExperienceData;

  @NonNull
  public final Group groupStudentsData;

  @NonNull
  public final AppCompatImageView ivEducatorPhoto;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatTextView tvEducatorDesc;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  @NonNull
  public final AppCompatTextView tvExperienceCount;

  @NonNull
  public final AppCompatTextView tvExperienceText;

  @NonNull
  public final AppCompatTextView tvFollowersCount;

  @NonNull
  public final AppCompatTextView tvFollowersText;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is ever null.
   */
  private OfflineCentreEducatorsInfoCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Space bottomSpace,
      @NonNull AppCompatImageView educatorBg, @NonNull View educatorBgBackdrop,
      @NonNull CardView educatorBgLayout, @NonNull Group groupExperienceData,
      @NonNull Group groupStudentsData, @NonNull AppCompatImageView ivEducatorPhoto,
      @NonNull AppCompatImageView ivShadow, @NonNull AppCompatTextView tvEducatorDesc,
      @NonNull AppCompatTextView tvEducatorName, @NonNull AppCompatTextView tvExperienceCount,
      @NonNull AppCompatTextView tvExperienceText, @NonNull AppCompatTextView tvFollowersCount,
      @NonNull AppCompatTextView tvFollowersText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.educatorBg = educatorBg;
    this.educatorBgBackdrop = educatorBgBackdrop;
    this.educatorBgLayout = educatorBgLayout;
    this.groupExperienceData = groupExperienceData;
    this.groupStudentsData = groupStudentsData;
    this.ivEducatorPhoto = ivEducatorPhoto;
    this.ivShadow = ivShadow;
    this.tvEducatorDesc = tvEducatorDesc;
    this.tvEducatorName = tvEducatorName;
    this.tvExperienceCount = tvExperienceCount;
    this.tvExperienceText = tvExperienceText;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowersText = tvFollowersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass the root of this item's layout; this class has no inflate method.
   */
  @NonNull
  public static OfflineCentreEducatorsInfoCarouselItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup. For example, if the first eight views exist but
    // iv_shadow does not, id is R.id.iv_shadow when the break runs, and the seven ids after it are
    // never searched.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.educator_bg;
      AppCompatImageView educatorBg = ViewBindings.findChildViewById(rootView, id);
      if (educatorBg == null) {
        break missingId;
      }

      id = R.id.educator_bg_backdrop;
      View educatorBgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (educatorBgBackdrop == null) {
        break missingId;
      }

      id = R.id.educator_bg_layout;
      CardView educatorBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorBgLayout == null) {
        break missingId;
      }

      id = R.id.group_experience_data;
      Group groupExperienceData = ViewBindings.findChildViewById(rootView, id);
      if (groupExperienceData == null) {
        break missingId;
      }

      id = R.id.group_students_data;
      Group groupStudentsData = ViewBindings.findChildViewById(rootView, id);
      if (groupStudentsData == null) {
        break missingId;
      }

      id = R.id.iv_educator_photo;
      AppCompatImageView ivEducatorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_educator_desc;
      AppCompatTextView tvEducatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorDesc == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorName == null) {
        break missingId;
      }

      // Counts and their labels are separate ids, so a layout that has one but not the other still
      // fails to bind.
      id = R.id.tv_experience_count;
      AppCompatTextView tvExperienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceCount == null) {
        break missingId;
      }

      id = R.id.tv_experience_text;
      AppCompatTextView tvExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceText == null) {
        break missingId;
      }

      id = R.id.tv_followers_count;
      AppCompatTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fifteen views were found and the holder can
      // be built.
      id = R.id.tv_followers_text;
      AppCompatTextView tvFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is a different ViewGroup
      // class therefore fails with ClassCastException, while a missing child fails with the
      // exception below.
      return new OfflineCentreEducatorsInfoCarouselItemBinding((ConstraintLayout) rootView,
          bottomBarrier, bottomSpace, educatorBg, educatorBgBackdrop, educatorBgLayout,
          groupExperienceData, groupStudentsData, ivEducatorPhoto, ivShadow, tvEducatorDesc,
          tvEducatorName, tvExperienceCount, tvExperienceText, tvFollowersCount, tvFollowersText);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, so a caller
    // that catches this failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
