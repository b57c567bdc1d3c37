/*
 * Binds a ConstraintLayout that wraps one UnSpecialClassLargeCard with id card. bind() is the only
 * way to obtain an instance. It requires the card to exist below the given root and otherwise
 * throws NullPointerException naming the missing resource.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;
import com.quadator.educatorprofile.R;

public final class EdpSpecialClassLargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnSpecialClassLargeCard card;

  private EdpSpecialClassLargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnSpecialClassLargeCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdpSpecialClassLargeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup searches the root's descendants, so the card must be a child of the root, not
      // the root itself.
      UnSpecialClassLargeCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException.
      return new EdpSpecialClassLargeCardBinding((ConstraintLayout) rootView, card);
    }
    // Turns the int id into its full resource name so the exception message is readable instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
