/*
 * Binds the cancel_session_bs layout to a holder exposing a top indicator, a Lottie animation, a
 * LinearLayout data container and two UnButtonNew buttons, back and cancel. inflate creates the
 * view tree under an optional parent and passes its root to bind, which resolves each child by ID
 * in a fixed order. Once bind returns, all six references, the root included, are final and
 * non-null. If a child is missing, bind throws a NullPointerException that carries that child's
 * resource name.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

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
   * The field is typed as a plain View, so any widget with the top_indicator ID satisfies the
   * lookup.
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind, not parent. Attaching
    // happens by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_session_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSessionBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run back, cancel, data_container, search_icon, top_indicator. id is reassigned
    // before each one, so on a break it still names the view that was missing and no later lookup
    // runs.
    missingId: {
      id = R.id.back;
      UnButtonNew back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      UnButtonNew cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      LottieAnimationView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new CancelSessionBsBinding((ConstraintLayout) rootView, back, cancel, dataContainer,
          searchIcon, topIndicator);
    }
    // The message reports the resource name of the first missing ID in check order, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
