/*
 * Wraps the activity_notes_error layout, whose root view is the FragmentContainerView exposed as
 * fragmentContainerView, so that field and getRoot() hold the same object. The inflate overloads
 * create the views and call bind. bind rejects null and casts the root, so a root of any other
 * type throws ClassCastException.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.notes.R;

public final class ActivityNotesErrorBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityNotesErrorBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and parent only provides layout
    // parameters. Attachment happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesErrorBinding bind(@NonNull View rootView) {
    // Catches a null passed from Java despite the annotation and throws NullPointerException with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; the container is the root view itself.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityNotesErrorBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
