/*
 * Binds a card-style feed item rooted at a LinearLayout that shows a cover image, heading and
 * subheading. inflate creates the view from item_anyfeed_course_item and may attach it to parent.
 * bind then checks five children by id in order and fails on the first one that is absent, taking
 * rootLayout from the root instead of looking it up. Unlike the continue item, this item has no
 * play icon or progress bar.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class ItemAnyfeedCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final LinearLayoutCompat textLayout;

  private ItemAnyfeedCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView heading,
      @NonNull MaterialCardView rootCard, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView subheading, @NonNull LinearLayoutCompat textLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.heading = heading;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.subheading = subheading;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the inflated item itself is
    // returned. addView attaches it when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_anyfeed_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedCourseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run cover, heading, root_card, subheading, text_layout. If only subheading is
    // missing, the message names subheading and text_layout is never looked up.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new ItemAnyfeedCourseItemBinding((LinearLayout) rootView, cover, heading, rootCard,
          rootLayout, subheading, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
