/*
 * Binds a layout rooted in a LinearLayout to five required children: a join button, a Lottie
 * animation, a proof container with its text, and a divider. bind resolves them in field order and
 * stops at the first one it cannot find, so the error names only that view even when several are
 * gone. The private constructor sets each final field once, and callers reach the views through
 * those public fields.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.testfeature.R;

public final class TestEnrollCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew join;

  @NonNull
  public final LottieAnimationView liveUserLottie;

  @NonNull
  public final LinearLayout proof;

  @NonNull
  public final TextView proofText;

  /**
   * Typed as plain View, so a view of any class carrying v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private TestEnrollCtaBinding(@NonNull LinearLayout rootView, @NonNull UnButtonNew join,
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
  public static TestEnrollCtaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Each lookup assigns id inside the call expression, so when a null check breaks out, id
      // still holds the ID of the view that was not found.
      UnButtonNew join = ViewBindings.findChildViewById(rootView, id = R.id.join);
      if (join == null) {
        break missingId;
      }

      LottieAnimationView liveUserLottie = ViewBindings.findChildViewById(rootView, id = R.id.live_user_lottie);
      if (liveUserLottie == null) {
        break missingId;
      }

      LinearLayout proof = ViewBindings.findChildViewById(rootView, id = R.id.proof);
      if (proof == null) {
        break missingId;
      }

      TextView proofText = ViewBindings.findChildViewById(rootView, id = R.id.proof_text);
      if (proofText == null) {
        break missingId;
      }

      View vDivider = ViewBindings.findChildViewById(rootView, id = R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TestEnrollCtaBinding((LinearLayout) rootView, join, liveUserLottie, proof,
          proofText, vDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so if live_user_lottie is
    // absent the message ends with that name after the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
