/*
 * Binds the connecting screen layout to public fields: a Lottie animation, two image views, a
 * linear container, two plain views, eight card views and two text views. inflate creates the
 * root, with no parent in its one-argument form, and passes it to bind. bind checks sixteen child
 * ids in declaration order and builds the instance only when all are present. Any missing id ends
 * the search and surfaces as a NullPointerException naming that id's resource.
 */
package com.quadator.livementorship.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.livementorship.R;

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
   * fillBar and filledBar are typed as plain View, so only View methods such as sizing and
   * visibility are available on them without a cast.
   */
  @NonNull
  public final View fillBar;

  @NonNull
  public final View filledBar;

  /**
   * The cards iv1 to iv8 are separate fields, not an array; code that acts on all of them has to
   * name each one.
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
   * Passes a null parent and no attaching, so the root gets no layout params from its XML layout_
   * attributes; the container that later adds it supplies them.
   */
  @NonNull
  public static FragmentLmpConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmpConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only shapes the root's layout
    // params. Attaching happens explicitly next, which throws if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_lmp_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmpConnectingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.circle_animation;
      AppCompatImageView circleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimation == null) {
        break missingId;
      }
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.fill_bar;
      View fillBar = ViewBindings.findChildViewById(rootView, id);
      if (fillBar == null) {
        break missingId;
      }
      id = R.id.filled_bar;
      View filledBar = ViewBindings.findChildViewById(rootView, id);
      if (filledBar == null) {
        break missingId;
      }
      // The eight card ids are checked one by one from iv_1 upward. With iv_3 and iv_6 both
      // absent, the chain stops at iv_3 and never reaches iv_6.
      id = R.id.iv_1;
      CardView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }
      id = R.id.iv_2;
      CardView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }
      id = R.id.iv_3;
      CardView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }
      id = R.id.iv_4;
      CardView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }
      id = R.id.iv_5;
      CardView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }
      id = R.id.iv_6;
      CardView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }
      id = R.id.iv_7;
      CardView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }
      id = R.id.iv_8;
      CardView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.time_period;
      TextView timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even after all sixteen lookups succeed.
      return new FragmentLmpConnectingBinding((ConstraintLayout) rootView, animation, back,
          circleAnimation, content, fillBar, filledBar, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8,
          statusText, timePeriod);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
