/*
 * Binds the views of the un_test_series layout to typed final fields: four guidelines, a language
 * tag image, a logo, a live tag and four text views for topic group, date, subtitle and title.
 * inflate adds the layout's views into a given parent and then binds that parent; bind can also be
 * called directly on an existing view. bind looks up all eleven required IDs in a fixed order and
 * constructs the binding only if every one is found, otherwise it throws a NullPointerException
 * naming the first ID that was not found.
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

public final class UnTestSeriesBinding implements ViewBinding {
  /**
   * The view handed to bind; when created through inflate this is the caller's parent, not a
   * separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final ShapeableImageView imgUtsLogo;

  @NonNull
  public final UnTagTextView tagUtsLive;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final TextView tvUtsDate;

  @NonNull
  public final TextView tvUtsSubtitle;

  @NonNull
  public final TextView tvUtsTitle;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private UnTestSeriesBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull ShapeableImageView imgUtsLogo, @NonNull UnTagTextView tagUtsLive,
      @NonNull TextView tvTopicGroup, @NonNull TextView tvUtsDate, @NonNull TextView tvUtsSubtitle,
      @NonNull TextView tvUtsTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.imgUtsLogo = imgUtsLogo;
    this.tagUtsLive = tagUtsLive;
    this.tvTopicGroup = tvTopicGroup;
    this.tvUtsDate = tvUtsDate;
    this.tvUtsSubtitle = tvUtsSubtitle;
    this.tvUtsTitle = tvUtsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so a null parent is caught here instead of failing
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload adds the layout's views to parent, so the IDs are then found by
    // searching parent.
    inflater.inflate(R.layout.un_test_series, parent);
    return bind(parent);
  }

  @NonNull
  public static UnTestSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its ID is stored in id; on the first null result the code breaks out of
    // this block, leaving id set to the ID that failed.
    missingId: {
      // Lookups follow the field order, so if both guideline_bottom and tv_uts_date are missing
      // only guideline_bottom is reported.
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

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.img_uts_logo;
      ShapeableImageView imgUtsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUtsLogo == null) {
        break missingId;
      }

      id = R.id.tag_uts_live;
      UnTagTextView tagUtsLive = ViewBindings.findChildViewById(rootView, id);
      if (tagUtsLive == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.tv_uts_date;
      TextView tvUtsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUtsDate == null) {
        break missingId;
      }

      id = R.id.tv_uts_subtitle;
      TextView tvUtsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_uts_title;
      TextView tvUtsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtsTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new UnTestSeriesBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgLanguageTag, imgUtsLogo, tagUtsLive, tvTopicGroup, tvUtsDate,
          tvUtsSubtitle, tvUtsTitle);
    }
    // Converts the failing numeric ID to its readable package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
