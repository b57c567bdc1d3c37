/*
 * Binds a language list row with a radioButton image and a title under a ConstraintLayout root. A
 * binding is built only through bind, on an already inflated view.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class PracticeLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView radioButton;

  @NonNull
  public final AppCompatTextView title;

  private PracticeLanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView radioButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * radio_button is searched before title. If only title is absent, id is R.id.title at exit, and
   * the message names it.
   */
  @NonNull
  public static PracticeLanguageListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.radio_button;
      AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a row with another root type throws
      // ClassCastException here.
      return new PracticeLanguageListItemBinding((ConstraintLayout) rootView, radioButton, title);
    }
    // This is reached only via a break. It converts the failing id to its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
