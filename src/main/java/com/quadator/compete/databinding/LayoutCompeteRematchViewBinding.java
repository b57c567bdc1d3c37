/*
 * Binds the rematch layout: a CompeteUnButton, a CompeteCountDownTimer, a rematch text and two
 * avatar blocks, one for the user and one for the opponent, each with a container, an image and a
 * notch. inflate attaches the layout's views to the given parent and binds that parent, so the
 * parent is the root. bind looks up nine ids in field order and throws at the first absent one
 * with that id's resource name, so a partly filled binding is never returned.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;
import com.quadator.compete.ui.views.timer.CompeteCountDownTimer;

public final class LayoutCompeteRematchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteUnButton btnReMatch;

  /**
   * This is the container of the user's avatar views; myAvatar and myAvatarNotch are looked up
   * separately, so each can be reached without going through this layout.
   */
  @NonNull
  public final ConstraintLayout layoutMyAvatar;

  @NonNull
  public final ConstraintLayout layoutOpponentAvatar;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final AppCompatImageView myAvatarNotch;

  @NonNull
  public final ShapeableImageView opponentAvatar;

  @NonNull
  public final AppCompatImageView opponentNotch;

  @NonNull
  public final CompeteCountDownTimer timerRematch;

  @NonNull
  public final AppCompatTextView tvReMatchText;

  /**
   * Private, so instances exist only after all nine lookups in bind have succeeded.
   */
  private LayoutCompeteRematchViewBinding(@NonNull View rootView,
      @NonNull CompeteUnButton btnReMatch, @NonNull ConstraintLayout layoutMyAvatar,
      @NonNull ConstraintLayout layoutOpponentAvatar, @NonNull ShapeableImageView myAvatar,
      @NonNull AppCompatImageView myAvatarNotch, @NonNull ShapeableImageView opponentAvatar,
      @NonNull AppCompatImageView opponentNotch, @NonNull CompeteCountDownTimer timerRematch,
      @NonNull AppCompatTextView tvReMatchText) {
    this.rootView = rootView;
    this.btnReMatch = btnReMatch;
    this.layoutMyAvatar = layoutMyAvatar;
    this.layoutOpponentAvatar = layoutOpponentAvatar;
    this.myAvatar = myAvatar;
    this.myAvatarNotch = myAvatarNotch;
    this.opponentAvatar = opponentAvatar;
    this.opponentNotch = opponentNotch;
    this.timerRematch = timerRematch;
    this.tvReMatchText = tvReMatchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteRematchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime null can still reach this method despite the annotation, so it is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which is why bind is handed
    // parent.
    inflater.inflate(R.layout.layout_compete_rematch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteRematchViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nine lookups. For example, if my_avatar is absent,
    // btn_re_match, layoutMyAvatar and layoutOpponentAvatar have been found, id holds my_avatar,
    // and the thrown message names it.
    int id;
    missingId: {
      id = R.id.btn_re_match;
      CompeteUnButton btnReMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnReMatch == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase forms such as layoutMyAvatar and myAvatarNotch with
      // snake_case forms such as my_avatar; each R.id name must match the layout's id exactly.
      id = R.id.layoutMyAvatar;
      ConstraintLayout layoutMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAvatar == null) {
        break missingId;
      }

      id = R.id.layoutOpponentAvatar;
      ConstraintLayout layoutOpponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpponentAvatar == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ShapeableImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myAvatarNotch;
      AppCompatImageView myAvatarNotch = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarNotch == null) {
        break missingId;
      }

      id = R.id.opponent_avatar;
      ShapeableImageView opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponentNotch;
      AppCompatImageView opponentNotch = ViewBindings.findChildViewById(rootView, id);
      if (opponentNotch == null) {
        break missingId;
      }

      id = R.id.timer_rematch;
      CompeteCountDownTimer timerRematch = ViewBindings.findChildViewById(rootView, id);
      if (timerRematch == null) {
        break missingId;
      }

      id = R.id.tv_re_match_text;
      AppCompatTextView tvReMatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvReMatchText == null) {
        break missingId;
      }

      // The root is passed as a plain View, so no cast can fail here, unlike the bindings that use
      // a typed root.
      return new LayoutCompeteRematchViewBinding((View) rootView, btnReMatch, layoutMyAvatar,
          layoutOpponentAvatar, myAvatar, myAvatarNotch, opponentAvatar, opponentNotch,
          timerRematch, tvReMatchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
