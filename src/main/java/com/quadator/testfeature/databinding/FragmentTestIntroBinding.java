/*
 * Binds the fragment_test_intro layout, whose only exposed child is the FrameLayout with id
 * fl_welcome_content under a ConstraintLayout root. Either inflate overload creates the tree and
 * delegates to bind, which checks that one id and returns the holder or throws.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class FragmentTestIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWelcomeContent;

  private FragmentTestIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWelcomeContent) {
    this.rootView = rootView;
    this.flWelcomeContent = flWelcomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; without a parent the inflater has no container
    // from which to derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestIntroBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the null check throws directly,
    // naming fl_welcome_content in the message.
    int id = R.id.fl_welcome_content;
    FrameLayout flWelcomeContent = ViewBindings.findChildViewById(rootView, id);
    if (flWelcomeContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentTestIntroBinding((ConstraintLayout) rootView, flWelcomeContent);
  }
}
