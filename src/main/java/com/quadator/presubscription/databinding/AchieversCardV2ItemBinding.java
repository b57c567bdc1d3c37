/*
 * Holds a typed reference to the ImageView inside a card layout whose root is a ConstraintLayout.
 * bind looks the image up among the root's descendants by id. It either returns a binding or
 * throws NullPointerException naming the missing id. getRoot returns the root that bind was given.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class AchieversCardV2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankersCardIv;

  private AchieversCardV2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rankersCardIv) {
    this.rootView = rootView;
    this.rankersCardIv = rankersCardIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieversCardV2ItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.rankers_card_iv;
      ImageView rankersCardIv = ViewBindings.findChildViewById(rootView, id);
      if (rankersCardIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new AchieversCardV2ItemBinding((ConstraintLayout) rootView, rankersCardIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
