/*
 * Binds a LinearLayout root that holds one required text view, notAnswerText. bind finds it by id
 * and either returns the binding or throws NullPointerException naming the missing id.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutQuizStartingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView notAnswerText;

  private LayoutQuizStartingSoonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView notAnswerText) {
    this.rootView = rootView;
    this.notAnswerText = notAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizStartingSoonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The search covers descendants of rootView, not rootView itself, so the text view cannot be
      // the root.
      id = R.id.not_answer_text;
      AppCompatTextView notAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (notAnswerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after the
      // lookup has passed.
      return new LayoutQuizStartingSoonBinding((LinearLayout) rootView, notAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
