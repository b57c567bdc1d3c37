/*
 * Binds a list-item layout with a reaction container, an avatar, three reaction images and a name
 * text. bind looks up each of the six children below the given root in a fixed order and stops at
 * the first one that is absent. It then either returns a holder of all seven views or throws an
 * error naming the missing id. Callers reach each view through the public fields without repeated
 * lookups.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnCircularImageView;
import com.quadator.groups.R;

public final class ItemGroupComplimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReaction;

  @NonNull
  public final UnCircularImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final AppCompatImageView ivReaction3;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemGroupComplimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReaction, @NonNull UnCircularImageView ivAvatar,
      @NonNull AppCompatImageView ivReaction1, @NonNull AppCompatImageView ivReaction2,
      @NonNull AppCompatImageView ivReaction3, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clReaction = clReaction;
    this.ivAvatar = ivAvatar;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivReaction3 = ivReaction3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupComplimentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and the return inside it is reached only when
    // all six views were found, so a holder never carries a null field.
    missingId: {
      id = R.id.cl_reaction;
      ConstraintLayout clReaction = ViewBindings.findChildViewById(rootView, id);
      if (clReaction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      UnCircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reaction_1;
      AppCompatImageView ivReaction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction1 == null) {
        break missingId;
      }

      id = R.id.iv_reaction_2;
      AppCompatImageView ivReaction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction2 == null) {
        break missingId;
      }

      id = R.id.iv_reaction_3;
      AppCompatImageView ivReaction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction3 == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so it always names the current one; for example, if
      // only tv_name is absent, the first five succeed and the error reports tv_name.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemGroupComplimentBinding((ConstraintLayout) rootView, clReaction, ivAvatar,
          ivReaction1, ivReaction2, ivReaction3, tvName);
    }
    // Only reached through break; getResourceName turns the int id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
