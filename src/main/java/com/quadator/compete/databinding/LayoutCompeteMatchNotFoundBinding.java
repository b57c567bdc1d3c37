/*
 * Wraps the match-not-found layout: a try-again button, a Lottie animation view, and two text
 * views for online users and try-again text. bind takes an already inflated root and resolves the
 * four ids in order. It returns a binding with all of them set, or throws naming the first one
 * missing; no inflate is offered here.
 */
package com.quadator.compete.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;

public final class LayoutCompeteMatchNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteUnButton btnTryAgain;

  @NonNull
  public final LottieAnimationView ivNoMatchFound;

  @NonNull
  public final TextView tvOnlineUsers;

  @NonNull
  public final TextView tvTryAgainText;

  private LayoutCompeteMatchNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteUnButton btnTryAgain, @NonNull LottieAnimationView ivNoMatchFound,
      @NonNull TextView tvOnlineUsers, @NonNull TextView tvTryAgainText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivNoMatchFound = ivNoMatchFound;
    this.tvOnlineUsers = tvOnlineUsers;
    this.tvTryAgainText = tvTryAgainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMatchNotFoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for the message. If btn_try_again and iv_no_match_found are both absent, id is
    // still R.id.btn_try_again at the break, so only that one is named.
    missingId: {
      id = R.id.btn_try_again;
      CompeteUnButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_no_match_found;
      LottieAnimationView ivNoMatchFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatchFound == null) {
        break missingId;
      }

      id = R.id.tv_online_users;
      TextView tvOnlineUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUsers == null) {
        break missingId;
      }

      id = R.id.tv_try_again_text;
      TextView tvTryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainText == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits after all four lookups, so missing views are reported
      // before a wrong root type.
      return new LayoutCompeteMatchNotFoundBinding((ConstraintLayout) rootView, btnTryAgain,
          ivNoMatchFound, tvOnlineUsers, tvTryAgainText);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
