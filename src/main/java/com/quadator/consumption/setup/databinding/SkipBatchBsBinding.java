/*
 * Gives typed access to a layout with a heading, a subheading, an icon, a top indicator view and
 * primary and secondary UnButton actions inside a ConstraintLayout root. A binding is created
 * either through inflate, which delegates to bind, or by calling bind directly on an existing
 * root. bind resolves the six children one after another and either returns a fully populated
 * binding or throws, so none of the public fields is ever null.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class SkipBatchBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final UnButton primaryButton;

  @NonNull
  public final UnButton secondaryButton;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final View topIndicator;

  private SkipBatchBsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView icon, @NonNull UnButton primaryButton,
      @NonNull UnButton secondaryButton, @NonNull AppCompatTextView subheading,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.heading = heading;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subheading = subheading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipBatchBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so layout params match the parent while attaching
    // stays under this method's control. An attach request with a null parent throws at addView.
    View root = inflater.inflate(R.layout.skip_batch_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipBatchBsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go heading, icon, primary_button, secondary_button, subheading, top_indicator. With
    // everything present except top_indicator, five views are found, then the break jumps to the
    // error path with id still set to top_indicator.
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary_button;
      UnButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      UnButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a non-ConstraintLayout root surfaces
      // as ClassCastException at this line.
      return new SkipBatchBsBinding((ConstraintLayout) rootView, heading, icon, primaryButton,
          secondaryButton, subheading, topIndicator);
    }
    // The message joins the fixed prefix with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
