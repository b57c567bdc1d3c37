/*
 * Binds the info bar layout: a ConstraintLayout root holding an icon, a title text and a subtitle
 * text. bind finds the three children by id and exposes the root a second time as
 * pauseDetailsContainer. A missing child ends in an exception that names its id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class InfoBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView infoSubTitleText;

  @NonNull
  public final AppCompatTextView infoTitleText;

  /**
   * The same object as rootView; see bind, where the root is assigned to it.
   */
  @NonNull
  public final ConstraintLayout pauseDetailsContainer;

  private InfoBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView infoSubTitleText, @NonNull AppCompatTextView infoTitleText,
      @NonNull ConstraintLayout pauseDetailsContainer) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.infoSubTitleText = infoSubTitleText;
    this.infoTitleText = infoTitleText;
    this.pauseDetailsContainer = pauseDetailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order is icon_image, info_sub_title_text, info_title_text. If the subtitle and title were
      // both absent, the subtitle's id would be reported.
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_sub_title_text;
      AppCompatTextView infoSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoSubTitleText == null) {
        break missingId;
      }

      id = R.id.info_title_text;
      AppCompatTextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      // No lookup is done for this one because it is the root, which findChildViewById would not
      // return. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pauseDetailsContainer = (ConstraintLayout) rootView;

      return new InfoBarBinding((ConstraintLayout) rootView, iconImage, infoSubTitleText,
          infoTitleText, pauseDetailsContainer);
    }
    // id is still the last child id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
