/*
 * Gives typed access to the views of the live_class_card layout. inflate builds the view tree from
 * the layout and hands it to bind. bind finds ten child views by id and stores them with the root
 * in one holder with final fields. bind can also be called on a tree inflated elsewhere, and every
 * field is resolved once, so callers read fields instead of searching the tree.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class LiveClassCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines draw nothing and only anchor other views, yet all three are required, so bind fails
   * if any is absent from the layout.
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

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvLanguageText;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private LiveClassCardBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatTextView infoTextBlock, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout liveTag, @NonNull AppCompatTextView tvEducatorName,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvLanguageText,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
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
  public static LiveClassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, so bind
    // always receives the card's own root rather than the parent.
    View root = inflater.inflate(R.layout.live_class_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks past the return to the error path, with id still holding the id that
    // failed. Lookups run in field order, so only the first missing view is reported. For example,
    // if both iv_thumbnail and tv_topic_name are absent, the message names iv_thumbnail.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.info_text_block;
      AppCompatTextView infoTextBlock = (AppCompatTextView) rootView.findViewById(id);
      if (infoTextBlock == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.live_tag;
      LinearLayout liveTag = (LinearLayout) rootView.findViewById(id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = (AppCompatTextView) rootView.findViewById(id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      AppCompatTextView tvLanguageText = (AppCompatTextView) rootView.findViewById(id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = (AppCompatTextView) rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all ten children were found.
      return new LiveClassCardBinding((LinearLayout) rootView, guideline10, guideline8, guideline9,
          infoTextBlock, ivThumbnail, liveTag, tvEducatorName, tvItemName, tvLanguageText,
          tvTopicName);
    }
    // getResourceName gives the full name of the id (package, type and entry), so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
