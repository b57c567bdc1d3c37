/*
 * Binds the un_progress_view layout, whose root is a MaterialToolbar holding a linear progress
 * indicator and a progress text view. inflate builds the layout detached, adds it to the parent on
 * request, and binds the new root. bind requires both children by id and exposes the root twice:
 * once as getRoot and once as the toolbar field.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.R;

public final class UnProgressViewBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  private UnProgressViewBinding(@NonNull MaterialToolbar rootView,
      @NonNull LinearProgressIndicator progress, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UnProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the caller's attachToParent flag alone decides
    // whether it joins the parent.
    View root = inflater.inflate(R.layout.un_progress_view, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress is looked up first. If it is missing, the toolbar cast below is never reached.
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root view itself is the toolbar.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      // A root that is not a MaterialToolbar has already failed at the cast with a
      // ClassCastException, before this lookup runs.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // toolbar and getRoot refer to the same object, so either can be used to reach the toolbar.
      return new UnProgressViewBinding((MaterialToolbar) rootView, progress, toolbar, tvProgress);
    }
    // Reached only through a break, with id set to progress or tv_progress, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
