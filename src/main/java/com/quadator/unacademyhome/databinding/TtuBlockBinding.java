/*
 * Binds the ttu_block layout: a ConstraintLayout root holding two guidelines and a button. Each
 * inflate overload inflates the layout and hands the root to bind. bind resolves all three
 * children in a fixed order and throws if any is absent, so a binding it returns has every field
 * set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class TtuBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions sibling views and is not drawn, so these
   * fields matter mainly for reading or moving those positions at runtime.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Button setupTtuCall;

  private TtuBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Button setupTtuCall) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.setupTtuCall = setupTtuCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtuBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.ttu_block, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it here rather
    // than during inflation.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TtuBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as guideline11, guideline12, then setup_ttu_call; the first null leaves the
    // block with id still holding that view's ID, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.setup_ttu_call;
      Button setupTtuCall = rootView.findViewById(id);
      if (setupTtuCall == null) {
        break missingId;
      }

      // The root cast limits bind to views whose root is a ConstraintLayout.
      return new TtuBlockBinding((ConstraintLayout) rootView, guideline11, guideline12,
          setupTtuCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
