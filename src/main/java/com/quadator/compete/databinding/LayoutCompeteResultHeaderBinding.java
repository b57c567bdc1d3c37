/*
 * Binds the result-screen header: a MaterialToolbar and three AppCompatImageView children, found
 * by id. inflate puts the layout's views straight into a caller-supplied parent and then binds on
 * that parent, so the parent becomes the root. bind either returns a binding holding all four
 * views or throws naming the first one not found.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.compete.R;

public final class LayoutCompeteResultHeaderBinding implements ViewBinding {
  /**
   * Root the views were found under; when built through inflate, this is the caller's parent
   * rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView feedback;

  @NonNull
  public final AppCompatImageView ivSolutions;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutCompeteResultHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView feedback, @NonNull AppCompatImageView ivSolutions,
      @NonNull AppCompatImageView share, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.ivSolutions = ivSolutions;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null but is still checked, because the layout is attached
    // straight into parent and a null parent would leave no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_result_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view; lookups run in declaration order, so only the first absent view is reported.
    missingId: {
      id = R.id.feedback;
      AppCompatImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivSolutions;
      AppCompatImageView ivSolutions = ViewBindings.findChildViewById(rootView, id);
      if (ivSolutions == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutCompeteResultHeaderBinding(rootView, feedback, ivSolutions, share, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
