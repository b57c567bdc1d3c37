/*
 * Binds the notify layout, a LinearLayout root with one info text, to typed fields. With a single
 * child there is no labelled block: bind casts the root, checks info_text and throws at once if it
 * is absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BookAClassNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView infoText;

  private BookAClassNotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView infoText) {
    this.rootView = rootView;
    this.container = container;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAClassNotifyBinding bind(@NonNull View rootView) {

    // The root itself is the container, so container and getRoot return the same LinearLayout. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.info_text;
    AppCompatTextView infoText = rootView.findViewById(id);
    if (infoText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookAClassNotifyBinding((LinearLayout) rootView, container, infoText);
  }
}
