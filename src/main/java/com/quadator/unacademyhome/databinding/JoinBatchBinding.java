/*
 * Binds a layout rooted in a LinearLayout holding a join button, an animated live-user indicator,
 * a proof row with its text, and a divider. Only bind is offered, so callers inflate the layout
 * themselves or take it from an enclosing layout and pass its root. bind checks each child in turn
 * and stops at the first missing one.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class JoinBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew join;

  @NonNull
  public final LottieAnimationView liveUserLottie;

  /**
   * proof and proofText are each searched from the root, so bind succeeds whether or not proofText
   * sits inside proof.
   */
  @NonNull
  public final LinearLayout proof;

  @NonNull
  public final TextView proofText;

  @NonNull
  public final View vDivider;

  private JoinBatchBinding(@NonNull LinearLayout rootView, @NonNull UnButtonNew join,
      @NonNull LottieAnimationView liveUserLottie, @NonNull LinearLayout proof,
      @NonNull TextView proofText, @NonNull View vDivider) {
    this.rootView = rootView;
    this.join = join;
    this.liveUserLottie = liveUserLottie;
    this.proof = proof;
    this.proofText = proofText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinBatchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.join;
      UnButtonNew join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.live_user_lottie;
      LottieAnimationView liveUserLottie = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLottie == null) {
        break missingId;
      }

      id = R.id.proof;
      LinearLayout proof = ViewBindings.findChildViewById(rootView, id);
      if (proof == null) {
        break missingId;
      }

      id = R.id.proof_text;
      TextView proofText = ViewBindings.findChildViewById(rootView, id);
      if (proofText == null) {
        break missingId;
      }

      // Typed as plain View; only the presence of the id is enforced.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast fails after all five
      // lookups have succeeded.
      return new JoinBatchBinding((LinearLayout) rootView, join, liveUserLottie, proof, proofText,
          vDivider);
    }
    // If only v_divider is missing, the first four lookups succeed and this message names
    // v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
