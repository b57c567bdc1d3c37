/*
 * Binds the views of a cancel-session sheet: two buttons, a data container, a Lottie animation
 * view and a top indicator. The caller can inflate the layout through inflate or pass an existing
 * view to bind. bind checks the five IDs in order and throws a NullPointerException naming the
 * first missing view. Otherwise it casts the root to ConstraintLayout and stores each view in a
 * final field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class CancelSessionBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew back;

  @NonNull
  public final UnButtonNew cancel;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LottieAnimationView searchIcon;

  /**
   * Declared as a plain View, so any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View topIndicator;

  private CancelSessionBsBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew back,
      @NonNull UnButtonNew cancel, @NonNull LinearLayout dataContainer,
      @NonNull LottieAnimationView searchIcon, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.dataContainer = dataContainer;
    this.searchIcon = searchIcon;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSessionBsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root, not the parent.
    // Attaching is done separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_session_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSessionBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      UnButtonNew back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      UnButtonNew cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      // findViewById's generic return is cast to LottieAnimationView on assignment. A view with
      // this ID but a different type therefore throws ClassCastException here rather than taking
      // the missing-view path.
      LottieAnimationView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root cast assumes a ConstraintLayout root.
      return new CancelSessionBsBinding((ConstraintLayout) rootView, back, cancel, dataContainer,
          searchIcon, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
