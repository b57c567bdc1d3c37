/*
 * Binds a list row rooted in a ConstraintLayout to two required children, an image view under
 * radio_button and a text view under title. bind finds both or throws, naming the first one
 * missing.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TestLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView radioButton;

  @NonNull
  public final AppCompatTextView title;

  private TestLanguageListItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static TestLanguageListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names radio_button, not title.
      AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id = R.id.radio_button);
      if (radioButton == null) {
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new TestLanguageListItemBinding((ConstraintLayout) rootView, radioButton, title);
    }
    // id holds whichever of the two IDs failed; getResourceName converts it into the readable name
    // that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
