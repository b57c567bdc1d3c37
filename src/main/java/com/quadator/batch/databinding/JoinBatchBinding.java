/*
 * Binds the join-batch layout. Its LinearLayout root holds a join button, a Lottie animation, a
 * proof row with its text, and a divider. bind finds the five children in declaration order, stops
 * at the first missing one and reports its resource name in a NullPointerException.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class JoinBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew join;

  @NonNull
  public final LottieAnimationView liveUserLottie;

  /**
   * Looked up as a LinearLayout, so the view carrying the proof ID must be a LinearLayout or a
   * subclass, or the assignment in bind fails with ClassCastException.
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the children are only required to be found
      // below it by ID.
      return new JoinBatchBinding((LinearLayout) rootView, join, liveUserLottie, proof, proofText,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
