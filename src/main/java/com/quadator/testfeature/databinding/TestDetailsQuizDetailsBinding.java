/*
 * Binds the quiz details card layout: a ConstraintLayout root with fourteen required descendants,
 * plus the root itself exposed a second time as cardContainer. bind walks the ids in a fixed order
 * and assigns id before each lookup. Any absent view breaks out to a NullPointerException naming
 * that id, so a returned binding never has a null field. The barrier and the four guidelines are
 * bound the same way as the visible views, so they must stay in the layout for binding to succeed.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.testfeature.R;

public final class TestDetailsQuizDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final ShapeableImageView educatorAvatar;

  /**
   * Guidelines are ConstraintLayout positioning helpers that carry ids of their own, so each one
   * is a required lookup like any visible child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Same class as educatorAvatar; the two are told apart only by their ids.
   */
  @NonNull
  public final ShapeableImageView saveButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView syllabus;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final AppCompatTextView testDetails;

  @NonNull
  public final LinearLayout testDetailsContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances are created only by bind, after every argument has been checked for
   * null.
   */
  private TestDetailsQuizDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout cardContainer,
      @NonNull UnDivider divider, @NonNull ShapeableImageView educatorAvatar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMid,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView saveButton, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView syllabus, @NonNull UnTagTextView tagLive,
      @NonNull AppCompatTextView testDetails, @NonNull LinearLayout testDetailsContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.educatorAvatar = educatorAvatar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.saveButton = saveButton;
    this.subTitle = subTitle;
    this.syllabus = syllabus;
    this.tagLive = tagLive;
    this.testDetails = testDetails;
    this.testDetailsContainer = testDetailsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailsQuizDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early always goes through the exception below; normal exit is
    // only by the return at its end.
    missingId: {
      // Only the barrier is checked before the root is cast for the card container, so a missing
      // barrier is reported before a root of the wrong type would fail that cast.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The root layout itself serves as the card container
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // From here each check reassigns id first; when several views are missing, only the first in
      // this order is reported, for example divider ahead of title.
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.educator_avatar;
      ShapeableImageView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      // The four guidelines are checked end, mid, start, top; that order decides which guideline
      // is named if more than one is absent.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.save_button;
      ShapeableImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.syllabus;
      AppCompatTextView syllabus = ViewBindings.findChildViewById(rootView, id);
      if (syllabus == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.test_details;
      AppCompatTextView testDetails = ViewBindings.findChildViewById(rootView, id);
      if (testDetails == null) {
        break missingId;
      }

      id = R.id.test_details_container;
      LinearLayout testDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testDetailsContainer == null) {
        break missingId;
      }

      // title is checked last; reaching the return below means all fourteen lookups found a view.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cardContainer, both from the same cast, so
      // the two fields always refer to one object.
      return new TestDetailsQuizDetailsBinding((ConstraintLayout) rootView, barrierBottom,
          cardContainer, divider, educatorAvatar, guidelineEnd, guidelineMid, guidelineStart,
          guidelineTop, saveButton, subTitle, syllabus, tagLive, testDetails, testDetailsContainer,
          title);
    }
    // Resources.getResourceName turns the id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
