/*
 * Binds a heading row inside a LinearLayout: a plain TextView heading and an AppCompatTextView for
 * clickable text, both required; bind only attaches to a view tree that already exists.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ComboHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clickableText;

  @NonNull
  public final TextView heading;

  private ComboHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clickableText, @NonNull TextView heading) {
    this.rootView = rootView;
    this.clickableText = clickableText;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clickable_text is looked up first, so if both children are absent the error names
      // clickable_text, not heading.
      id = R.id.clickable_text;
      // The generic lookup returns whatever type the variable asks for, so a view with this ID
      // that is not an AppCompatTextView fails with ClassCastException here rather than taking the
      // null path.
      AppCompatTextView clickableText = ViewBindings.findChildViewById(rootView, id);
      if (clickableText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      return new ComboHeadingBinding((LinearLayout) rootView, clickableText, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
