/*
 * Binds the course_card layout, a LinearLayout root whose children include an image container with
 * three guidelines, a thumbnail, a live tag, and text views for item, topic, educator, language
 * and info. bind resolves all eleven children in a fixed order and builds the binding only when
 * every one is found. The first missing ID stops the search and is named in the exception. The two
 * inflate overloads inflate the layout and pass its root to bind, so a caller gets the same checks
 * whichever entry point it uses.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout classImageContainer;

  /**
   * The guideline fields are required like any other child, so all three must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatTextView infoTextBlock;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout liveTag;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  /**
   * It is typed as TextView, unlike the AppCompatTextView fields, so the lookup accepts any
   * TextView under tv_item_name.
   */
  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final AppCompatTextView tvLanguageText;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private CourseCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout classImageContainer, @NonNull Guideline guideline10,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatTextView infoTextBlock, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout liveTag, @NonNull AppCompatTextView tvEducatorName,
      @NonNull TextView tvItemName, @NonNull AppCompatTextView tvLanguageText,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.classImageContainer = classImageContainer;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.infoTextBlock = infoTextBlock;
    this.ivThumbnail = ivThumbnail;
    this.liveTag = liveTag;
    this.tvEducatorName = tvEducatorName;
    this.tvItemName = tvItemName;
    this.tvLanguageText = tvLanguageText;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then looks it up, keeping id equal to the ID under test, and a
    // break leaves the throw with that value. For example, a layout lacking live_tag but having
    // the six earlier children reports live_tag.
    missingId: {
      id = R.id.class_image_container;
      ConstraintLayout classImageContainer = rootView.findViewById(id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.guideline10;
      // findViewById is generic, so the result is cast to Guideline on assignment; a view of
      // another class under this ID throws ClassCastException instead of breaking out.
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.info_text_block;
      AppCompatTextView infoTextBlock = rootView.findViewById(id);
      if (infoTextBlock == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.live_tag;
      LinearLayout liveTag = rootView.findViewById(id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = rootView.findViewById(id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      AppCompatTextView tvLanguageText = rootView.findViewById(id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new CourseCardBinding((LinearLayout) rootView, classImageContainer, guideline10,
          guideline8, guideline9, infoTextBlock, ivThumbnail, liveTag, tvEducatorName, tvItemName,
          tvLanguageText, tvTopicName);
    }
    // getResourceName maps the numeric ID to its full resource name, so the message names the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
