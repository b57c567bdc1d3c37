/*
 * Binds fragment_lmp_connecting, a ConstraintLayout root with sixteen required children: a
 * LottieAnimationView, two AppCompatImageViews, a LinearLayout, two plain Views, eight CardViews
 * and two TextViews. Callers can use inflate, whose one-argument overload gives a detached tree,
 * or pass an existing root to bind. bind checks the children in declaration order and throws a
 * NullPointerException naming the first missing ID. On success every field is set once and never
 * reassigned.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.unacademyhome.R;

public final class FragmentLmpConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView circleAnimation;

  @NonNull
  public final LinearLayout content;

  /**
   * fillBar and filledBar are separate plain View fields with their own IDs, fill_bar and
   * filled_bar, and each must be present.
   */
  @NonNull
  public final View fillBar;

  @NonNull
  public final View filledBar;

  /**
   * Eight CardView fields follow, resolved from iv_1 through iv_8 in ascending order; if iv_5 is
   * missing, bind fails on that ID even when iv_6 to iv_8 are also absent.
   */
  @NonNull
  public final CardView iv1;

  @NonNull
  public final CardView iv2;

  @NonNull
  public final CardView iv3;

  @NonNull
  public final CardView iv4;

  @NonNull
  public final CardView iv5;

  @NonNull
  public final CardView iv6;

  @NonNull
  public final CardView iv7;

  @NonNull
  public final CardView iv8;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timePeriod;

  private FragmentLmpConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView circleAnimation, @NonNull LinearLayout content,
      @NonNull View fillBar, @NonNull View filledBar, @NonNull CardView iv1, @NonNull CardView iv2,
      @NonNull CardView iv3, @NonNull CardView iv4, @NonNull CardView iv5, @NonNull CardView iv6,
      @NonNull CardView iv7, @NonNull CardView iv8, @NonNull TextView statusText,
      @NonNull TextView timePeriod) {
    this.rootView = rootView;
    this.animation = animation;
    this.back = back;
    this.circleAnimation = circleAnimation;
    this.content = content;
    this.fillBar = fillBar;
    this.filledBar = filledBar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.statusText = statusText;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentLmpConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmpConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_lmp_connecting, parent, false);
    // Requires a non-null parent when true; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmpConnectingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All sixteen lookups share one id variable; each break leaves it at the failing ID, which the
    // code after the block turns into a name.
    missingId: {
      id = R.id.animation;
      // The generic result of findViewById is cast to the local's type at assignment, so a view of
      // the wrong class with this ID throws ClassCastException instead of breaking out.
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.circle_animation;
      AppCompatImageView circleAnimation = rootView.findViewById(id);
      if (circleAnimation == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fill_bar;
      View fillBar = rootView.findViewById(id);
      if (fillBar == null) {
        break missingId;
      }

      id = R.id.filled_bar;
      View filledBar = rootView.findViewById(id);
      if (filledBar == null) {
        break missingId;
      }

      id = R.id.iv_1;
      CardView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      CardView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      CardView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      CardView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      CardView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      CardView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      CardView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      CardView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_period;
      TextView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups found a view.
      return new FragmentLmpConnectingBinding((ConstraintLayout) rootView, animation, back,
          circleAnimation, content, fillBar, filledBar, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8,
          statusText, timePeriod);
    }
    // Converts the integer ID to its resource name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
