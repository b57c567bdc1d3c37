/*
 * Gives typed access to seventeen required child views of a card layout: two dividers, four
 * guidelines, five image views, one tag view and five text views. inflate attaches the layout's
 * views to a given parent and then binds that parent. bind can also be called on any view already
 * holding the children. bind checks the ids in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. A binding is therefore built only when every child was
 * found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnBatchLargeCardBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. Through inflate this is the caller's parent container, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final ShapeableImageView imgPreDateTime;

  @NonNull
  public final ShapeableImageView imgPreDayStatus;

  @NonNull
  public final ShapeableImageView imgPreEducatorName;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDayStatus;

  @NonNull
  public final TextView tvEducatorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  private UnBatchLargeCardBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgLanguageTag,
      @NonNull ShapeableImageView imgPreDateTime, @NonNull ShapeableImageView imgPreDayStatus,
      @NonNull ShapeableImageView imgPreEducatorName, @NonNull UnTagTextView tagLive,
      @NonNull TextView tvDateTime, @NonNull TextView tvDayStatus,
      @NonNull TextView tvEducatorName, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgAvatar = imgAvatar;
    this.imgLanguageTag = imgLanguageTag;
    this.imgPreDateTime = imgPreDateTime;
    this.imgPreDayStatus = imgPreDayStatus;
    this.imgPreEducatorName = imgPreEducatorName;
    this.tagLive = tagLive;
    this.tvDateTime = tvDateTime;
    this.tvDayStatus = tvDayStatus;
    this.tvEducatorName = tvEducatorName;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the inflated views are attached to it and bind then searches
    // it for the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // so they are already children of it when bind runs.
    inflater.inflate(R.layout.un_batch_large_card, parent);
    // The parent is bound and becomes rootView. If the parent already held views with the same
    // ids, the lookups may match those views.
    return bind(parent);
  }

  @NonNull
  public static UnBatchLargeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this block goes straight to the error path. Falling through to the closing
    // brace cannot happen, because the block ends with a return.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The guidelines are required like every other child: a layout variant without one fails
      // bind even though the guideline is never drawn.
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

      // findChildViewById is generic, so its return type comes from this variable. A view with
      // this id but of a different class throws ClassCastException at this assignment instead of
      // being reported as missing.
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.img_pre_date_time;
      ShapeableImageView imgPreDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgPreDateTime == null) {
        break missingId;
      }

      id = R.id.img_pre_day_status;
      ShapeableImageView imgPreDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPreDayStatus == null) {
        break missingId;
      }

      id = R.id.img_pre_educator_name;
      ShapeableImageView imgPreEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (imgPreEducatorName == null) {
        break missingId;
      }

      // Lookups stay in this fixed order, so only the first absent id is reported. For example, if
      // tag_live and tv_title are both missing, the message names tag_live only.
      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_day_status;
      TextView tvDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStatus == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      TextView tvEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which upholds the NonNull
      // annotations on the fields.
      return new UnBatchLargeCardBinding(rootView, divider1, divider2, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, imgAvatar, imgLanguageTag, imgPreDateTime,
          imgPreDayStatus, imgPreEducatorName, tagLive, tvDateTime, tvDayStatus, tvEducatorName,
          tvTitle, tvTopicGroup);
    }
    // id still holds the value assigned just before the failed lookup. If img_avatar is absent but
    // the six views before it exist, this resolves to img_avatar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails with an exception instead of returning null or a partial binding, so
    // callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
