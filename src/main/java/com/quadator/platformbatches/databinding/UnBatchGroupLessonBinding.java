/*
 * Holds direct references to the fifteen child views of the un_batch_group_lesson layout, so
 * callers read fields instead of searching by id each time. There are two entry paths: inflate the
 * layout into a parent and bind that parent, or bind a view tree that already exists. Both end in
 * bind, which looks up every child and builds an instance only when all of them are found. Each
 * field is final and set once in the private constructor.
 */
package com.quadator.platformbatches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.platformbatches.R;

public final class UnBatchGroupLessonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgUlsMenu;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUblDayMonth;

  @NonNull
  public final TextView tvUblTime;

  @NonNull
  public final TextView tvUlsEducator;

  @NonNull
  public final TextView tvUlsStatus;

  @NonNull
  public final TextView tvUlsTopicGroup;

  @NonNull
  public final LinearLayout viewUblDate;

  @NonNull
  public final UnPlayIconView viewUblPlayBgIcon;

  /**
   * Private, so an instance comes only from bind, after every view has been found non-null.
   */
  private UnBatchGroupLessonBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgUlsMenu, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvTitle, @NonNull TextView tvUblDayMonth, @NonNull TextView tvUblTime,
      @NonNull TextView tvUlsEducator, @NonNull TextView tvUlsStatus,
      @NonNull TextView tvUlsTopicGroup, @NonNull LinearLayout viewUblDate,
      @NonNull UnPlayIconView viewUblPlayBgIcon) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgUlsMenu = imgUlsMenu;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.tvUblDayMonth = tvUblDayMonth;
    this.tvUblTime = tvUblTime;
    this.tvUlsEducator = tvUlsEducator;
    this.tvUlsStatus = tvUlsStatus;
    this.tvUlsTopicGroup = tvUlsTopicGroup;
    this.viewUblDate = viewUblDate;
    this.viewUblPlayBgIcon = viewUblPlayBgIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent, so they
    // become its descendants and the next line can find them there.
    inflater.inflate(R.layout.un_batch_group_lesson, parent);
    // parent itself is bound and is what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static UnBatchGroupLessonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup below breaks out of this labelled block on its first null. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.guideline_bottom;
      // findChildViewById searches the descendants of rootView. Its result type is inferred from
      // the variable it is assigned to.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // order is reported. For example, if guideline_bottom is found but guideline_content_start
      // is not, id equals R.id.guideline_content_start when the block is left.
      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.img_uls_menu;
      ImageView imgUlsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUlsMenu == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ubl_day_month;
      TextView tvUblDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUblDayMonth == null) {
        break missingId;
      }

      id = R.id.tv_ubl_time;
      TextView tvUblTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUblTime == null) {
        break missingId;
      }

      id = R.id.tv_uls_educator;
      TextView tvUlsEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsEducator == null) {
        break missingId;
      }

      id = R.id.tv_uls_status;
      TextView tvUlsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsStatus == null) {
        break missingId;
      }

      id = R.id.tv_uls_topic_group;
      TextView tvUlsTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsTopicGroup == null) {
        break missingId;
      }

      id = R.id.view_ubl_date;
      LinearLayout viewUblDate = ViewBindings.findChildViewById(rootView, id);
      if (viewUblDate == null) {
        break missingId;
      }

      id = R.id.view_ubl_playBgIcon;
      UnPlayIconView viewUblPlayBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUblPlayBgIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new UnBatchGroupLessonBinding(rootView, guidelineBottom, guidelineContentStart,
          guidelineEnd, guidelineStart, guidelineTop, imgUlsMenu, progress, tvTitle, tvUblDayMonth,
          tvUblTime, tvUlsEducator, tvUlsStatus, tvUlsTopicGroup, viewUblDate, viewUblPlayBgIcon);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
