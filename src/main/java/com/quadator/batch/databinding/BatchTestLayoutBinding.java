/*
 * Binds a small ConstraintLayout with an image, a title and a subtitle by finding those three
 * children by id under the root. bind is the only way to build an instance, and it succeeds only
 * when all three are found.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchTestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView batchTestImage;

  @NonNull
  public final TextView batchTestSubtitle;

  @NonNull
  public final TextView batchTestTitle;

  private BatchTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView batchTestImage, @NonNull TextView batchTestSubtitle,
      @NonNull TextView batchTestTitle) {
    this.rootView = rootView;
    this.batchTestImage = batchTestImage;
    this.batchTestSubtitle = batchTestSubtitle;
    this.batchTestTitle = batchTestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchTestLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run image, then subtitle, then title. A layout missing both subtitle and title
    // reports batch_test_subtitle, because the first failed lookup ends the block.
    missingId: {
      id = R.id.batch_test_image;
      AppCompatImageView batchTestImage = ViewBindings.findChildViewById(rootView, id);
      if (batchTestImage == null) {
        break missingId;
      }

      id = R.id.batch_test_subtitle;
      TextView batchTestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batchTestSubtitle == null) {
        break missingId;
      }

      id = R.id.batch_test_title;
      TextView batchTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchTestTitle == null) {
        break missingId;
      }

      // Only the root is cast here. Each child takes its type from the generic return of
      // findChildViewById, so a child of the wrong class fails with ClassCastException where it is
      // assigned, not here.
      return new BatchTestLayoutBinding((ConstraintLayout) rootView, batchTestImage,
          batchTestSubtitle, batchTestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
