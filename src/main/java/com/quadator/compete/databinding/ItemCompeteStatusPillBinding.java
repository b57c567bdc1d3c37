/*
 * Wraps the status-pill layout, a ConstraintLayout root holding an image view, a plain view and a
 * Lottie animation view. inflate creates the tree from R.layout.item_compete_status_pill and hands
 * its root to bind. bind looks the three children up in the fixed order ivStrike, pill, pillLottie
 * and stops at the first one it cannot find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;

public final class ItemCompeteStatusPillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final View pill;

  @NonNull
  public final LottieAnimationView pillLottie;

  private ItemCompeteStatusPillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStrike, @NonNull View pill,
      @NonNull LottieAnimationView pillLottie) {
    this.rootView = rootView;
    this.ivStrike = ivStrike;
    this.pill = pill;
    this.pillLottie = pillLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompeteStatusPillBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compete_status_pill, parent, false);
    // Attaching happens after inflation, so bind always runs on the detached root returned by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompeteStatusPillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Because lookups stop at the first miss, a tree missing both pill and pillLottie is reported
    // only as missing pill.
    missingId: {
      id = R.id.ivStrike;
      AppCompatImageView ivStrike = ViewBindings.findChildViewById(rootView, id);
      if (ivStrike == null) {
        break missingId;
      }

      id = R.id.pill;
      View pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.pillLottie;
      LottieAnimationView pillLottie = ViewBindings.findChildViewById(rootView, id);
      if (pillLottie == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even when all three
      // children were found.
      return new ItemCompeteStatusPillBinding((ConstraintLayout) rootView, ivStrike, pill,
          pillLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
