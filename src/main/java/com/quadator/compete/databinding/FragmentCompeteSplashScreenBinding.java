/*
 * Wraps the fragment_compete_splash_screen layout, whose ConstraintLayout root holds an animation
 * view and a result header, in a binding with one final field per view. inflate builds the tree
 * and hands it to bind, which looks up both children by id and throws if either is missing.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteResultHeader;

public final class FragmentCompeteSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView competeSplashLottie;

  @NonNull
  public final CompeteResultHeader header;

  private FragmentCompeteSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView competeSplashLottie, @NonNull CompeteResultHeader header) {
    this.rootView = rootView;
    this.competeSplashLottie = competeSplashLottie;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added by the
    // following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_compete_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteSplashScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // compete_splash_lottie is checked first, so if both views are absent the message names it
    // rather than header.
    missingId: {
      id = R.id.compete_splash_lottie;
      LottieAnimationView competeSplashLottie = ViewBindings.findChildViewById(rootView, id);
      if (competeSplashLottie == null) {
        break missingId;
      }

      id = R.id.header;
      CompeteResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentCompeteSplashScreenBinding((ConstraintLayout) rootView, competeSplashLottie,
          header);
    }
    // Converts the numeric id of the missing view into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
