/*
 * Gives typed access to a card whose root view is a ConstraintLayout with four required children:
 * a pill button, an image and two text views. The static bind method is the only way to get an
 * instance. It resolves every child before the private constructor runs, so each public field of a
 * returned binding is non-null.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class LmpWelcomeSessionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnBook;

  @NonNull
  public final AppCompatImageView imgFeature;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LmpWelcomeSessionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnBook, @NonNull AppCompatImageView imgFeature,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.imgFeature = imgFeature;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpWelcomeSessionCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_book;
      UnPillButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.img_feature;
      AppCompatImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LmpWelcomeSessionCardBinding((ConstraintLayout) rootView, btnBook, imgFeature,
          tvSubtitle, tvTitle);
    }
    // Example: if btn_book and img_feature resolve but tv_subtitle does not, id stays
    // R.id.tv_subtitle and the message ends with its resource name, of the form
    // package:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
