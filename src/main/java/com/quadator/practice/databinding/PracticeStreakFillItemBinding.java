/*
 * Binds a streak fill item made of an icon container, a day label, a static icon and a Lottie
 * animation. Unlike the other bindings here, its root is a plain View. inflate attaches the
 * layout's contents straight into the caller's parent and binds that parent, so getRoot returns
 * the parent itself. bind looks up the four children in order and throws naming the first one not
 * found.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.practice.R;

public final class PracticeStreakFillItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final AppCompatTextView streakDay;

  @NonNull
  public final AppCompatImageView streakFillIcon;

  @NonNull
  public final LottieAnimationView streakFillLottie;

  private PracticeStreakFillItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout iconContainer, @NonNull AppCompatTextView streakDay,
      @NonNull AppCompatImageView streakFillIcon, @NonNull LottieAnimationView streakFillLottie) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.streakDay = streakDay;
    this.streakFillIcon = streakFillIcon;
    this.streakFillLottie = streakFillLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeStreakFillItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check fails fast with the message
    // "parent" before the inflate and bind calls below can use a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent, so its return value is ignored and
    // parent is bound instead. The lookups then cover everything in parent, not only the views
    // just added.
    inflater.inflate(R.layout.practice_streak_fill_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PracticeStreakFillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_container;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.streak_day;
      AppCompatTextView streakDay = ViewBindings.findChildViewById(rootView, id);
      if (streakDay == null) {
        break missingId;
      }

      id = R.id.streak_fill_icon;
      AppCompatImageView streakFillIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakFillIcon == null) {
        break missingId;
      }

      id = R.id.streak_fill_lottie;
      LottieAnimationView streakFillLottie = ViewBindings.findChildViewById(rootView, id);
      if (streakFillLottie == null) {
        break missingId;
      }

      return new PracticeStreakFillItemBinding(rootView, iconContainer, streakDay, streakFillIcon,
          streakFillLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
