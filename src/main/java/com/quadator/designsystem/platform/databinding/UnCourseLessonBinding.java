/*
 * Binds the eleven required child views of the un_course_lesson layout, three of them guidelines,
 * into final typed fields. inflate attaches the layout's views to a non-null parent and then calls
 * bind on that parent, so getRoot returns the caller's container rather than a freshly inflated
 * view. bind looks the children up one at a time and either builds the binding with every field
 * set or throws at the first missing id. The constructor is private, which leaves bind as the
 * single place that checks the layout.
 */
package com.quadator.designsystem.platform.databinding;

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

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnCourseLessonBinding implements ViewBinding {
  /**
   * Holds the view the lookups ran against; after inflate, this is the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgUtMenu;

  @NonNull
  public final UnTagTextView tagUclLive;

  @NonNull
  public final TextView tvUclDay;

  @NonNull
  public final TextView tvUclMonth;

  @NonNull
  public final TextView tvUtDate;

  @NonNull
  public final TextView tvUtTitle;

  @NonNull
  public final UnPlayIconView upvUblPlayBg;

  @NonNull
  public final LinearLayout viewUclDate;

  /**
   * Only bind calls this, and it does so after every lookup has returned non-null.
   */
  private UnCourseLessonBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgUtMenu, @NonNull UnTagTextView tagUclLive, @NonNull TextView tvUclDay,
      @NonNull TextView tvUclMonth, @NonNull TextView tvUtDate, @NonNull TextView tvUtTitle,
      @NonNull UnPlayIconView upvUblPlayBg, @NonNull LinearLayout viewUclDate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imgUtMenu = imgUtMenu;
    this.tagUclLive = tagUclLive;
    this.tvUclDay = tvUclDay;
    this.tvUclMonth = tvUclMonth;
    this.tvUtDate = tvUtDate;
    this.tvUtTitle = tvUtTitle;
    this.upvUblPlayBg = upvUblPlayBg;
    this.viewUclDate = viewUclDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws with the message
    // "parent" before inflation instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root makes the inflater add the new views to it. The result is not
    // kept because bind searches parent directly.
    inflater.inflate(R.layout.un_course_lesson, parent);
    return bind(parent);
  }

  @NonNull
  public static UnCourseLessonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // id is set before each lookup, so when a break exits the labeled block, id names the view
    // that was missing. Falling through to the return means all eleven were found.
    missingId: {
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

      id = R.id.tag_ucl_live;
      UnTagTextView tagUclLive = ViewBindings.findChildViewById(rootView, id);
      if (tagUclLive == null) {
        break missingId;
      }

      id = R.id.tv_ucl_day;
      TextView tvUclDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUclDay == null) {
        break missingId;
      }

      id = R.id.tv_ucl_month;
      TextView tvUclMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUclMonth == null) {
        break missingId;
      }

      id = R.id.tv_ut_date;
      TextView tvUtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUtDate == null) {
        break missingId;
      }

      id = R.id.tv_ut_title;
      TextView tvUtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtTitle == null) {
        break missingId;
      }

      id = R.id.upv_ubl_playBg;
      UnPlayIconView upvUblPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (upvUblPlayBg == null) {
        break missingId;
      }

      id = R.id.view_ucl_date;
      LinearLayout viewUclDate = ViewBindings.findChildViewById(rootView, id);
      if (viewUclDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The TextView and Guideline
      // arguments share types, so a wrong order would compile silently.
      return new UnCourseLessonBinding(rootView, guideline, guidelineBottom, guidelineTop,
          imgUtMenu, tagUclLive, tvUclDay, tvUclMonth, tvUtDate, tvUtTitle, upvUblPlayBg,
          viewUclDate);
    }
    // For a missing upv_ubl_playBg, the break leaves id equal to R.id.upv_ubl_playBg, and
    // getResourceName gives a name ending in id/upv_ubl_playBg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
