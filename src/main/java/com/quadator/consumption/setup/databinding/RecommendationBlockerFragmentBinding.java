/*
 * Binds a ConstraintLayout screen holding a title, a description, an image, a divider and two
 * UnButton views, exposing them as typed final fields. inflate creates the layout and passes its
 * root to bind, and bind may also be called alone on a view from the same layout. The private
 * constructor is reached only after every lookup returned non-null, so a returned binding holds
 * all six children. Any absent child makes bind throw a NullPointerException that carries that
 * child's resource name.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class RecommendationBlockerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton beginSetupBtn;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final UnButton skipSetupBtn;

  @NonNull
  public final MaterialTextView title;

  private RecommendationBlockerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton beginSetupBtn, @NonNull MaterialTextView description,
      @NonNull View divider, @NonNull AppCompatImageView image, @NonNull UnButton skipSetupBtn,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.beginSetupBtn = beginSetupBtn;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.skipSetupBtn = skipSetupBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationBlockerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterward through addView
    // when attachToParent is true, and in that case a null parent throws.
    View root = inflater.inflate(R.layout.recommendation_blocker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationBlockerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order begin_setup_btn, description, divider, image,
    // skip_setup_btn, title. If description and title were both missing, the message would name
    // only description, because the block is left at the first failure.
    missingId: {
      id = R.id.begin_setup_btn;
      UnButton beginSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginSetupBtn == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.skip_setup_btn;
      UnButton skipSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipSetupBtn == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all six lookups, so a root of another type
      // fails with ClassCastException instead.
      return new RecommendationBlockerFragmentBinding((ConstraintLayout) rootView, beginSetupBtn,
          description, divider, image, skipSetupBtn, title);
    }
    // getResourceName turns the int id that caused the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
