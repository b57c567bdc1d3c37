/*
 * Binds a ConstraintLayout banner item with two image views and two text views looked up by id.
 * bind checks them in the order iv_castle, iv_logo, title, tv_time and stops at the first absent
 * one, so a layout missing both logo and time reports only iv_logo. Once all four are found, they
 * are stored in final fields along with the cast root.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class DiscoverCombatBannerItemBinding implements ViewBinding {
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

  private DiscoverCombatBannerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DiscoverCombatBannerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup assigns id before searching, so the failure path below can name exactly the view
    // that was not found.
    missingId: {
      id = R.id.iv_castle;
      AppCompatImageView ivCastle = ViewBindings.findChildViewById(rootView, id);
      if (ivCastle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new DiscoverCombatBannerItemBinding((ConstraintLayout) rootView, ivCastle, ivLogo,
          title, tvTime);
    }
    // Builds the message from the resource name of the failed id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
