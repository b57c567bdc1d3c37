/*
 * Exposes the crop screen's layout through typed fields. The short inflate passes a null parent to
 * the full one. The full one inflates fragment_crop_image, optionally attaches it, and calls bind,
 * which locates the ComposeView and casts the root to FrameLayout.
 */
package com.quadator.aimentoruna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.quadator.aimentoruna.R;

/**
 * Binds fragment_crop_image, the AI mentor doubt crop screen: a FrameLayout root holding the ComposeView the screen draws into.
 */
public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCropImageBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller places
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    // Only the root and its descendants are searched, so a compose_view elsewhere in the window is
    // not found.
    ComposeView composeView = rootView.findViewById(id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This is the sole use of the private constructor, so no binding can exist without a found
    // ComposeView.
    return new FragmentCropImageBinding((FrameLayout) rootView, composeView);
  }
}
