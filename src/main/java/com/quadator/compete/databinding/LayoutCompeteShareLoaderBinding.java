/*
 * Holds the views of the share loader layout: a LottieAnimationView, a text view and a background
 * View under a ConstraintLayout root. Only bind is offered, so the caller inflates the layout
 * itself and passes its root in. bind resolves the three children by id and throws if any one is
 * absent.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;

public final class LayoutCompeteShareLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieConnect;

  @NonNull
  public final AppCompatTextView tvProfileReady;

  @NonNull
  public final View viewBackground;

  private LayoutCompeteShareLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieConnect, @NonNull AppCompatTextView tvProfileReady,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.lottieConnect = lottieConnect;
    this.tvProfileReady = tvProfileReady;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteShareLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, the thrown message names exactly
    // the view that was not found.
    missingId: {
      id = R.id.lottie_connect;
      LottieAnimationView lottieConnect = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnect == null) {
        break missingId;
      }

      id = R.id.tv_profile_ready;
      AppCompatTextView tvProfileReady = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileReady == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after all children were found.
      return new LayoutCompeteShareLoaderBinding((ConstraintLayout) rootView, lottieConnect,
          tvProfileReady, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
