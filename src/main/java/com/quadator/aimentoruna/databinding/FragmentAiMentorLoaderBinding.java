/*
 * Resolves the loader layout's views into a typed holder. Callers either inflate
 * fragment_ai_mentor_loader, optionally adding it to a parent, or pass an existing root to bind.
 * Both paths end in the same compose_view lookup and FrameLayout cast, so the root type and that
 * id are the two things a layout must provide.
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
 * Binds fragment_ai_mentor_loader, the AI mentor loader screen: a FrameLayout root holding the ComposeView the screen draws into.
 */
public final class FragmentAiMentorLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentAiMentorLoaderBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiMentorLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiMentorLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_mentor_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiMentorLoaderBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    ComposeView composeView = rootView.findViewById(id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself is cast, not searched, so it must be a FrameLayout or a ClassCastException
    // is thrown.
    return new FragmentAiMentorLoaderBinding((FrameLayout) rootView, composeView);
  }
}
