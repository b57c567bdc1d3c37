/*
 * Keeps typed references to the views of the global_test_card layout: a pill button, a divider,
 * five guidelines, two images, five text views and two linear containers, with a ConstraintLayout
 * root. inflate builds the layout and calls bind, which resolves each child by id in a fixed order
 * and throws on the first one missing, so a returned binding has every field filled. One field,
 * viewContainer, is not a lookup but the root itself. Every reference is final and set once in the
 * private constructor.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

@SuppressWarnings("rawtypes")
public final class GlobalTestCardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the same object is also exposed as viewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final UnDivider divider;

  /**
   * The five guideline fields are ConstraintLayout helpers, yet bind still requires each to exist
   * under the root.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final ShapeableImageView imgTestDetailIcon;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvSyllabus;

  @NonNull
  public final AppCompatTextView tvTestDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final LinearLayout viewSubtextContainer;

  @NonNull
  public final LinearLayout viewTestDetailsContainer;

  /**
   * Private so that only bind creates instances, and only after every required view has been
   * found.
   */
  private GlobalTestCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btn,
      @NonNull UnDivider divider, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMid, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgLanguageTag,
      @NonNull ShapeableImageView imgTestDetailIcon, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvSubtext, @NonNull AppCompatTextView tvSyllabus,
      @NonNull AppCompatTextView tvTestDetails, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewContainer, @NonNull LinearLayout viewSubtextContainer,
      @NonNull LinearLayout viewTestDetailsContainer) {
    this.rootView = rootView;
    this.btn = btn;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.imgTestDetailIcon = imgTestDetailIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtext = tvSubtext;
    this.tvSyllabus = tvSyllabus;
    this.tvTestDetails = tvTestDetails;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
    this.viewSubtextContainer = viewSubtextContainer;
    this.viewTestDetailsContainer = viewTestDetailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the method calls parent.addView
   * itself.
   */
  @NonNull
  public static GlobalTestCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the inflated card as the returned view, which bind needs as
    // its search root; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.global_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTestCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first view not found;
    // lookups run from btn through view_test_details_container, so if divider and tv_title are
    // both absent the message names divider.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches below rootView, so the root's own id cannot satisfy any of
      // these lookups.
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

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

      id = R.id.img_language_tag;
      AppCompatImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.img_test_detail_icon;
      ShapeableImageView imgTestDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTestDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_syllabus;
      AppCompatTextView tvSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyllabus == null) {
        break missingId;
      }

      id = R.id.tv_test_details;
      AppCompatTextView tvTestDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is made here, so this field can never trigger the missing-view error; a root
      // that is not a ConstraintLayout instead throws ClassCastException at this point, before the
      // two container lookups that follow.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, so the two container ids are still checked in order
      // and can still break out.
      id = R.id.view_subtext_container;
      LinearLayout viewSubtextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtextContainer == null) {
        break missingId;
      }

      id = R.id.view_test_details_container;
      LinearLayout viewTestDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTestDetailsContainer == null) {
        break missingId;
      }

      // Casting rootView again yields the same ConstraintLayout already stored as viewContainer.
      return new GlobalTestCardBinding((ConstraintLayout) rootView, btn, divider, guidelineBottom,
          guidelineEnd, guidelineMid, guidelineStart, guidelineTop, imgLanguageTag,
          imgTestDetailIcon, tvSubTitle, tvSubtext, tvSyllabus, tvTestDetails, tvTitle,
          viewContainer, viewSubtextContainer, viewTestDetailsContainer);
    }
    // Resolves the leftover id into its package:id/entry resource name so the NullPointerException
    // states which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
