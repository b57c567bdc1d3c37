/*
 * Binds a ConstraintLayout-rooted layout to its single required GlobalTestCard child, found under
 * view_gtp_card. bind returns a binding holding the root and that card, or throws naming the
 * missing ID.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.test.GlobalTestCard;
import com.quadator.testfeature.R;

public final class TestGtpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalTestCard viewGtpCard;

  private TestGtpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalTestCard viewGtpCard) {
    this.rootView = rootView;
    this.viewGtpCard = viewGtpCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestGtpCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // findChildViewById searches below the root, so view_gtp_card must be on a descendant, not
      // on the root itself.
      GlobalTestCard viewGtpCard = ViewBindings.findChildViewById(rootView, id = R.id.view_gtp_card);
      if (viewGtpCard == null) {
        break missingId;
      }

      return new TestGtpCardBinding((ConstraintLayout) rootView, viewGtpCard);
    }
    // Runs only when the card lookup returned null; the message carries the full name of
    // view_gtp_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
