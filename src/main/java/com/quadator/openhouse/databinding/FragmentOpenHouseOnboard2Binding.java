/*
 * Binds the fragment_open_house_onboard2 layout, whose root is a ScrollView, and resolves five
 * required children: a static image, a Lottie animation view and three text views. inflate builds
 * the tree and always passes its root through bind. A returned instance therefore has all five
 * fields set to non-null views, and a missing id ends in NullPointerException. The image and the
 * animation view are both required, so the layout must declare both ids even if only one is shown
 * at a time.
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

public final class FragmentOpenHouseOnboard2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ohOnboard2WalkthroughImage;

  @NonNull
  public final LottieAnimationView ohOnboard2WalkthroughLottie;

  @NonNull
  public final TextView ohOnboarding2Heading;

  @NonNull
  public final TextView ohOnboarding2Subtitle;

  @NonNull
  public final TextView ohOnboarding2Title;

  private FragmentOpenHouseOnboard2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ohOnboard2WalkthroughImage,
      @NonNull LottieAnimationView ohOnboard2WalkthroughLottie,
      @NonNull TextView ohOnboarding2Heading, @NonNull TextView ohOnboarding2Subtitle,
      @NonNull TextView ohOnboarding2Title) {
    this.rootView = rootView;
    this.ohOnboard2WalkthroughImage = ohOnboard2WalkthroughImage;
    this.ohOnboard2WalkthroughLottie = ohOnboard2WalkthroughLottie;
    this.ohOnboarding2Heading = ohOnboarding2Heading;
    this.ohOnboarding2Subtitle = ohOnboarding2Subtitle;
    this.ohOnboarding2Title = ohOnboarding2Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenHouseOnboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater only uses the parent to build the root's LayoutParams.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_house_onboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenHouseOnboard2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still held in `id`.
    int id;
    missingId: {
      // Example: if the image is present but oh_onboard_2_walkthrough_lottie is absent, id is left
      // as that Lottie id. The exception names it, and the three text lookups never run.
      id = R.id.oh_onboard_2_walkthrough_image;
      AppCompatImageView ohOnboard2WalkthroughImage = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboard2WalkthroughImage == null) {
        break missingId;
      }

      id = R.id.oh_onboard_2_walkthrough_lottie;
      LottieAnimationView ohOnboard2WalkthroughLottie = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboard2WalkthroughLottie == null) {
        break missingId;
      }

      // The three text lookups run heading, subtitle, title. A root missing both heading and title
      // reports only heading.
      id = R.id.oh_onboarding_2_heading;
      TextView ohOnboarding2Heading = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding2Heading == null) {
        break missingId;
      }

      id = R.id.oh_onboarding_2_subtitle;
      TextView ohOnboarding2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding2Subtitle == null) {
        break missingId;
      }

      id = R.id.oh_onboarding_2_title;
      TextView ohOnboarding2Title = ViewBindings.findChildViewById(rootView, id);
      if (ohOnboarding2Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView, which matches the type
      // returned by getRoot.
      return new FragmentOpenHouseOnboard2Binding((ScrollView) rootView, ohOnboard2WalkthroughImage,
          ohOnboard2WalkthroughLottie, ohOnboarding2Heading, ohOnboarding2Subtitle,
          ohOnboarding2Title);
    }
    // id is the last value assigned before the break, so getResourceName names the exact view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
