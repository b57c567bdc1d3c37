/*
 * Binds the fragment_open_house_onboard3 layout, a ScrollView root with five required children: an
 * image, a Lottie animation view and heading, subtitle and title text views. inflate creates the
 * tree and passes its root to bind. bind resolves the ids in order and either returns an instance
 * with all five fields set or throws for the first id it cannot find. Both the image and the
 * animation view must exist in the layout, because neither lookup is optional.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.openhouse.R;

public final class FragmentOpenHouseOnboard3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ohOnboard3WalkthroughImage;

  @NonNull
  public final LottieAnimationView ohOnboard3WalkthroughLottie;

  @NonNull
  public final TextView ohOnboarding3Heading;

  @NonNull
  public final TextView ohOnboarding3Subtitle;

  @NonNull
  public final TextView ohOnboarding3Title;

  private FragmentOpenHouseOnboard3Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ohOnboard3WalkthroughImage,
      @NonNull LottieAnimationView ohOnboard3WalkthroughLottie,
      @NonNull TextView ohOnboarding3Heading, @NonNull TextView ohOnboarding3Subtitle,
      @NonNull TextView ohOnboarding3Title) {
    this.rootView = rootView;
    this.ohOnboard3WalkthroughImage = ohOnboard3WalkthroughImage;
    this.ohOnboard3WalkthroughLottie = ohOnboard3WalkthroughLottie;
    this.ohOnboarding3Heading = ohOnboarding3Heading;
    this.ohOnboarding3Subtitle = ohOnboarding3Subtitle;
    this.ohOnboarding3Title = ohOnboarding3Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenHouseOnboard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root. Attaching is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_open_house_onboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenHouseOnboard3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still held in `id`.
    int id;
    missingId: {
      // Example: if oh_onboard_3_walkthrough_image is absent, the block is left at once with id
      // equal to that image id. The message names it and the other four ids are never looked up.
      id = R.id.oh_onboard_3_walkthrough_image;
      AppCompatImageView ohOnboard3WalkthroughImage = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboard3WalkthroughImage == null) {
        break missingId;
      }

      id = R.id.oh_onboard_3_walkthrough_lottie;
      LottieAnimationView ohOnboard3WalkthroughLottie = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboard3WalkthroughLottie == null) {
        break missingId;
      }

      // Text views are checked as heading, subtitle, then title. Only the first one that is absent
      // appears in the error.
      id = R.id.oh_onboarding_3_heading;
      TextView ohOnboarding3Heading = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding3Heading == null) {
        break missingId;
      }

      id = R.id.oh_onboarding_3_subtitle;
      TextView ohOnboarding3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding3Subtitle == null) {
        break missingId;
      }

      id = R.id.oh_onboarding_3_title;
      TextView ohOnboarding3Title = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding3Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView, the same type that
      // getRoot returns.
      return new FragmentOpenHouseOnboard3Binding((ScrollView) rootView, ohOnboard3WalkthroughImage,
          ohOnboard3WalkthroughLottie, ohOnboarding3Heading, ohOnboarding3Subtitle,
          ohOnboarding3Title);
    }
    // This code runs only after a break, so id is the one whose lookup returned null.
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
