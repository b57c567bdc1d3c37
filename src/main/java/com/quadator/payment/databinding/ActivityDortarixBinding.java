/*
 * Holds typed references to the views of the activity_dortarix layout. inflate builds the view
 * tree and hands its root to bind, which looks up the header and dortarixVg children and wraps
 * them, together with the root, in an instance whose fields never change. Callers show getRoot()
 * and reach the two children through the public final fields.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

/**
 * Binding for activity_dortarix. Both header and dortarixVg must exist beneath the root, or bind
 * throws naming the first one missing.
 */
public final class ActivityDortarixBinding implements ViewBinding {
  /**
   * Private and read through getRoot. bind casts the view it is given to ConstraintLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final LinearLayoutCompat dortarixVg;

  private ActivityDortarixBinding(@NonNull ConstraintLayout rootView, @NonNull UnHeaderLayout header,
      @NonNull LinearLayoutCompat dortarixVg) {
    this.rootView = rootView;
    this.header = header;
    this.dortarixVg = dortarixVg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDortarixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDortarixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dortarix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDortarixBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child in the exception.
    int id;
    missingId: {
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.dortarix_vg;
      LinearLayoutCompat dortarixVg = ViewBindings.findChildViewById(rootView, id);
      if (dortarixVg == null) {
        break missingId;
      }

      return new ActivityDortarixBinding((ConstraintLayout) rootView, header, dortarixVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
