/*
 * Wraps a ConstraintLayout root and its single image child so the image can be reached as a typed
 * field. bind looks up the image by id and either returns the holder or throws, naming the missing
 * id.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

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
    // A failed lookup breaks out of this block to the error path. The return below therefore runs
    // only when the image exists, and it still needs the root to be a ConstraintLayout.
    missingId: {
      id = R.id.rankers_card_iv;
      ImageView rankersCardIv = ViewBindings.findChildViewById(rootView, id);
      if (rankersCardIv == null) {
        break missingId;
      }

      return new AchieversCardV2ItemBinding((ConstraintLayout) rootView, rankersCardIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
