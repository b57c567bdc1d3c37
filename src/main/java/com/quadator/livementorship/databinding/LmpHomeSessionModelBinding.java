/*
 * Binds a session item whose ConstraintLayout root holds a pill button, an icon, and title and
 * subtitle text views. There is only bind, so the item view must already be inflated. bind
 * resolves the four children in order and throws a NullPointerException naming the first missing
 * id. Otherwise it returns a binding whose getRoot is the cast root.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.livementorship.R;

public final class LmpHomeSessionModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton bookButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView sessionSubTitleText;

  @NonNull
  public final AppCompatTextView sessionTitleText;

  private LmpHomeSessionModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton bookButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView sessionSubTitleText,
      @NonNull AppCompatTextView sessionTitleText) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.iconImage = iconImage;
    this.sessionSubTitleText = sessionSubTitleText;
    this.sessionTitleText = sessionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpHomeSessionModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is book_button, icon_image, session_sub_title_text, session_title_text; if both
      // text views are missing, the message names the subtitle.
      id = R.id.book_button;
      UnPillButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.session_sub_title_text;
      AppCompatTextView sessionSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubTitleText == null) {
        break missingId;
      }

      id = R.id.session_title_text;
      AppCompatTextView sessionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new LmpHomeSessionModelBinding((ConstraintLayout) rootView, bookButton, iconImage,
          sessionSubTitleText, sessionTitleText);
    }
    // id is the one that triggered the break, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
