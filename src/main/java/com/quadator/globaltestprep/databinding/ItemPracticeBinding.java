/*
 * Holds a pill button, an image and three texts found by id inside an already inflated
 * ConstraintLayout-rooted view. There is no inflate method, so callers inflate the view and pass
 * it to bind. bind either returns a binding with all five children set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.globaltestprep.R;

/**
 * Instances come only from bind, through the private constructor, so every field is final and
 * non-null.
 */
public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnPractice;

  @NonNull
  public final ImageView imgPractice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnPractice, @NonNull ImageView imgPractice,
      @NonNull TextView tvDescription, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPractice = btnPractice;
    this.imgPractice = imgPractice;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain btn_practice, img_practice, tv_description, tv_subtitle and
   * tv_title somewhere below it. Lookup order decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_practice;
      UnPillButton btnPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnPractice == null) {
        break missingId;
      }

      id = R.id.img_practice;
      ImageView imgPractice = ViewBindings.findChildViewById(rootView, id);
      if (imgPractice == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This is the last lookup, reached only after the four earlier ones succeeded. If it fails,
      // the message names tv_title even though everything else was present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five children were found.
      return new ItemPracticeBinding((ConstraintLayout) rootView, btnPractice, imgPractice,
          tvDescription, tvSubtitle, tvTitle);
    }
    // For example, if tv_subtitle is absent, id holds R.id.tv_subtitle here and getResourceName
    // turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
