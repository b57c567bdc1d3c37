/*
 * Holds typed handles to the class card layout: info container, state text, educator avatar,
 * image, title, topic, guideline and a BookClassViewFooter view. The layout is inflated into a
 * caller's parent, and the parent itself becomes the root, so bind reads all eight children from
 * under it. The footer is held as its custom view type, not as a nested binding, so its inner
 * views are not resolved here. bind checks the eight ids in a fixed order and throws on the first
 * one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaEducatorAvatar;
import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.bookClass.ui.BookClassViewFooter;

import java.util.Objects;

public final class BookClassViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout classInfoContainer;

  @NonNull
  public final AppCompatTextView classStateTv;

  @NonNull
  public final BookClassViewFooter footer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UaEducatorAvatar ivEducator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topic;

  private BookClassViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout classInfoContainer, @NonNull AppCompatTextView classStateTv,
      @NonNull BookClassViewFooter footer, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull UaEducatorAvatar ivEducator,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView topic) {
    this.rootView = rootView;
    this.classInfoContainer = classInfoContainer;
    this.classStateTv = classStateTv;
    this.footer = footer;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivEducator = ivEducator;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views are attached to parent and parent is
    // then bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.book_class_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BookClassViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.class_info_container;
      ConstraintLayout classInfoContainer = rootView.findViewById(id);
      if (classInfoContainer == null) {
        break missingId;
      }

      id = R.id.class_state_tv;
      AppCompatTextView classStateTv = rootView.findViewById(id);
      if (classStateTv == null) {
        break missingId;
      }

      // If class_info_container and class_state_tv were found but footer is absent, the break
      // leaves id at R.id.footer and the message names it.
      id = R.id.footer;
      // The assignment casts to BookClassViewFooter, so a footer id placed on a view of another
      // type throws ClassCastException instead of the missing-view error.
      BookClassViewFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_educator;
      UaEducatorAvatar ivEducator = rootView.findViewById(id);
      if (ivEducator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic;
      AppCompatTextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      // rootView is passed uncast, because here it is the parent supplied to inflate or whatever
      // view was handed to bind.
      return new BookClassViewBinding(rootView, classInfoContainer, classStateTv, footer, guideline,
          imageView, ivEducator, title, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
