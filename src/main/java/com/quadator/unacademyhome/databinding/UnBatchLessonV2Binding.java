/*
 * Binds a lesson row layout, rooted in a ConstraintLayout, to thirteen typed children: three
 * guidelines, a menu icon, a live tag, topic-group, day, month, date, educator and title text
 * views, a date container and a play icon. Only the three-argument inflate exists, so callers
 * always give a parent and say whether to attach; it inflates, optionally attaches, then hands the
 * root to bind. bind resolves the children in a fixed order, throws on the first absent one, and
 * stores them in final fields, so each binding belongs to one view tree.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.unacademyhome.R;

public final class UnBatchLessonV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning views without visible content, yet bind still
   * requires all three ids to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgUtMenu;

  @NonNull
  public final UnTagTextView tagUblLive;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final TextView tvUblDay;

  @NonNull
  public final TextView tvUblMonth;

  @NonNull
  public final TextView tvUtDate;

  @NonNull
  public final TextView tvUtEducator;

  @NonNull
  public final TextView tvUtTitle;

  @NonNull
  public final LinearLayout viewUblDate;

  @NonNull
  public final UnPlayIconView viewUblPlayBgIcon;

  private UnBatchLessonV2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgUtMenu, @NonNull UnTagTextView tagUblLive,
      @NonNull TextView tvTopicGroup, @NonNull TextView tvUblDay, @NonNull TextView tvUblMonth,
      @NonNull TextView tvUtDate, @NonNull TextView tvUtEducator, @NonNull TextView tvUtTitle,
      @NonNull LinearLayout viewUblDate, @NonNull UnPlayIconView viewUblPlayBgIcon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imgUtMenu = imgUtMenu;
    this.tagUblLive = tagUblLive;
    this.tvTopicGroup = tvTopicGroup;
    this.tvUblDay = tvUblDay;
    this.tvUblMonth = tvUblMonth;
    this.tvUtDate = tvUtDate;
    this.tvUtEducator = tvUtEducator;
    this.tvUtTitle = tvUtTitle;
    this.viewUblDate = viewUblDate;
    this.viewUblPlayBgIcon = viewUblPlayBgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here; a null parent is allowed only when attachToParent is
   * false.
   */
  @NonNull
  public static UnBatchLessonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by the addView below, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.un_batch_lesson_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnBatchLessonV2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each of the thirteen lookups first overwrites id, so the failure path always reports the
      // one that just returned null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_ut_menu;
      ImageView imgUtMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUtMenu == null) {
        break missingId;
      }

      id = R.id.tag_ubl_live;
      UnTagTextView tagUblLive = ViewBindings.findChildViewById(rootView, id);
      if (tagUblLive == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.tv_ubl_day;
      TextView tvUblDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUblDay == null) {
        break missingId;
      }

      id = R.id.tv_ubl_month;
      TextView tvUblMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUblMonth == null) {
        break missingId;
      }

      id = R.id.tv_ut_date;
      TextView tvUtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUtDate == null) {
        break missingId;
      }

      id = R.id.tv_ut_educator;
      TextView tvUtEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvUtEducator == null) {
        break missingId;
      }

      id = R.id.tv_ut_title;
      TextView tvUtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtTitle == null) {
        break missingId;
      }

      id = R.id.view_ubl_date;
      LinearLayout viewUblDate = ViewBindings.findChildViewById(rootView, id);
      if (viewUblDate == null) {
        break missingId;
      }

      // This id mixes underscores and camel case; the lookup uses it exactly as declared, so
      // renaming it in the layout breaks bind.
      id = R.id.view_ubl_playBgIcon;
      UnPlayIconView viewUblPlayBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUblPlayBgIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root element; any other root throws ClassCastException
      // after all thirteen lookups pass.
      return new UnBatchLessonV2Binding((ConstraintLayout) rootView, guideline, guidelineBottom,
          guidelineTop, imgUtMenu, tagUblLive, tvTopicGroup, tvUblDay, tvUblMonth, tvUtDate,
          tvUtEducator, tvUtTitle, viewUblDate, viewUblPlayBgIcon);
    }
    // If only tv_ut_title is missing, the ten lookups before it succeed and id still holds
    // R.id.tv_ut_title when control leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
