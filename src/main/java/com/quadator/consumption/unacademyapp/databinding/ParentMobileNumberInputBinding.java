/*
 * Binds the parent_mobile_number_input layout. Inflate builds the view tree and bind finds each
 * required child by id, returning them as final fields of one object. Because inflation always
 * ends in bind, a layout lacking any of these views fails at once rather than when a field is
 * first read. Only the three-argument inflate is offered here, so callers always state the parent
 * and the attach choice themselves.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class ParentMobileNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditTextLayout customEditText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final UnButtonNew getAppLink;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ParentMobileNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditTextLayout customEditText, @NonNull AppCompatTextView errorText,
      @NonNull UnButtonNew getAppLink, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.errorText = errorText;
    this.getAppLink = getAppLink;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMobileNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container; attaching happens below, and a true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.parent_mobile_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMobileNumberInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // The six lookups run in the listed order. If both error_text and toolbar were absent, the
    // thrown message would name error_text only, because the first null breaks out.
    missingId: {
      id = R.id.custom_edit_text;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // CustomEditTextLayout throws ClassCastException here.
      CustomEditTextLayout customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.get_app_link;
      UnButtonNew getAppLink = ViewBindings.findChildViewById(rootView, id);
      if (getAppLink == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ParentMobileNumberInputBinding((ConstraintLayout) rootView, customEditText,
          errorText, getAppLink, subTitle, title, toolbar);
    }
    // Reached only through a break, so id is the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
