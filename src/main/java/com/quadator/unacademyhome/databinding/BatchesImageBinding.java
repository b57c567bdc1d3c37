/*
 * Holds a thumbnail image, its CardView container and a language label from an already inflated
 * view with a ConstraintLayout root. Only bind exists. It looks up class_image_container,
 * iv_thumbnail and language_text in that order, and either returns the holder or throws.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BatchesImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView languageText;

  private BatchesImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView classImageContainer, @NonNull AppCompatImageView ivThumbnail,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.classImageContainer = classImageContainer;
    this.ivThumbnail = ivThumbnail;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each lookup searches the whole subtree of rootView, so a view is found at any depth below
      // the root, not only among its direct children.
      id = R.id.class_image_container;
      CardView classImageContainer = rootView.findViewById(id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      return new BatchesImageBinding((ConstraintLayout) rootView, classImageContainer, ivThumbnail,
          languageText);
    }
    // Reached only through a break, with id left at the lookup that failed. The
    // NullPointerException then carries that resource name; for example, it names language_text
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
