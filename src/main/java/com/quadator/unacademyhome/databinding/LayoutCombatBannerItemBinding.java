/*
 * Gives typed access to the layout_combat_banner_item layout, whose ConstraintLayout root holds
 * two image views and two text views. inflate builds the tree and hands it to bind. bind finds
 * each child by ID in a fixed order, then either returns a holder with all four set or throws
 * naming the missing one.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class LayoutCombatBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCastle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutCombatBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCastle, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivCastle = ivCastle;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCombatBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCombatBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that container's layout
    // params; addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_combat_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCombatBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.iv_castle;
      AppCompatImageView ivCastle = rootView.findViewById(id);
      if (ivCastle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Uses the plain ID title; findViewById returns the first view with that ID found under
      // rootView.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new LayoutCombatBannerItemBinding((ConstraintLayout) rootView, ivCastle, ivLogo, title,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
