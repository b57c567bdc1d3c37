/*
 * Wraps an inflated layout with a ConstraintLayout root and keeps a direct reference to its one
 * required image child. bind looks the child up once and either returns a binding or throws with
 * the missing id's name; getRoot hands back the root it was built from.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ViewAskAAiDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView askADoubtImage;

  private ViewAskAAiDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView askADoubtImage) {
    this.rootView = rootView;
    this.askADoubtImage = askADoubtImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskAAiDoubtBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.ask_a_doubt_image;
      AppCompatImageView askADoubtImage = ViewBindings.findChildViewById(rootView, id);
      if (askADoubtImage == null) {
        break missingId;
      }

      return new ViewAskAAiDoubtBinding((ConstraintLayout) rootView, askADoubtImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
