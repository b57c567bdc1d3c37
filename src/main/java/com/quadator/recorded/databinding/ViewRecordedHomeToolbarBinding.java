/*
 * Gives typed access to three children of a toolbar layout with a ConstraintLayout root. bind
 * looks them up by id, in field order, and throws naming the first one missing.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.recorded.R;

public final class ViewRecordedHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final TextView tvTitle;

  private ViewRecordedHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull UnHorizontalLoader loader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordedHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control jumps past the return to the throw below.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRecordedHomeToolbarBinding((ConstraintLayout) rootView, imgLogo, loader,
          tvTitle);
    }
    // For example, with no loader child, id equals R.id.loader here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
