/*
 * Binds the mentor-assigning layout, whose root is a ConstraintLayout, to five typed child views.
 * inflate builds the tree from R.layout.fragment_mentor_assigning and calls bind. bind looks the
 * five up by ID in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first missing one.
 */
package com.quadator.consumption.setup.databinding;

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
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Created only by bind or inflate, so every public field is set, final and non-null.
 */
public final class FragmentMentorAssigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final UnButtonNew nextButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMentorAssigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView imageView,
      @NonNull UnButtonNew nextButton, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentorAssigningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout
    // parameters while the method still returns the inflated view.
    View root = inflater.inflate(R.layout.fragment_mentor_assigning, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentorAssigningBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out to the throw below with id still set to the absent view's ID. If
    // animation_view and image_view exist but next_button does not, the error names next_button,
    // and sub_title and title are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The same ID name appears in the detail-input layout, where it is also typed as
      // UnButtonNew.
      id = R.id.next_button;
      UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout.
      return new FragmentMentorAssigningBinding((ConstraintLayout) rootView, animationView,
          imageView, nextButton, subTitle, title);
    }
    // getResourceName yields the package:id/entry form, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
