/*
 * Wraps a single-image layout: bind finds the rankers_card_iv ImageView under the root and pairs
 * it with the root cast to ConstraintLayout, or throws a NullPointerException naming that ID when
 * the image is absent.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class DiscoverAchieversCardV2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankersCardIv;

  private DiscoverAchieversCardV2ItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DiscoverAchieversCardV2ItemBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is needed; the absence check and the throw
    // sit inline.
    int id = R.id.rankers_card_iv;
    ImageView rankersCardIv = ViewBindings.findChildViewById(rootView, id);
    if (rankersCardIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root of the wrong type fails with ClassCastException
    // only once the image was found.
    return new DiscoverAchieversCardV2ItemBinding((ConstraintLayout) rootView, rankersCardIv);
  }
}
