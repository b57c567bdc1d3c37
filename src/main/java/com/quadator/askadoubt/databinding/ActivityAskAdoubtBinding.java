/*
 * Binds the ask-a-doubt activity layout, whose root is itself a FragmentContainerView used as the
 * navigation host. No child lookups are needed, so bind checks for null, casts the root, and
 * stores it in both fields.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.askadoubt.R;

public final class ActivityAskAdoubtBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityAskAdoubtBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskAdoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits an activity passing getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskAdoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_ask_adoubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskAdoubtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHostFragment and rootView are the same object, because the layout has no separate child
    // for it.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityAskAdoubtBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
