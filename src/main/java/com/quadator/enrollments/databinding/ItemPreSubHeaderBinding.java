/*
 * Binds the pre-subscription header item, a ConstraintLayout root holding a title and a see-all
 * text view, to typed fields. bind takes an already inflated root, finds both text views by id,
 * and throws on the first one absent.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.enrollments.R;

public final class ItemPreSubHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seeAllText;

  @NonNull
  public final AppCompatTextView title;

  private ItemPreSubHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seeAllText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.seeAllText = seeAllText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSubHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.see_all_text;
      AppCompatTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // Example: with see_all_text present and title absent, id holds the title id at the break,
      // so the message names title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemPreSubHeaderBinding((ConstraintLayout) rootView, seeAllText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
