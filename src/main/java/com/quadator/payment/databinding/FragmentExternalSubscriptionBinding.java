/*
 * Holds typed references to the six views of the external subscription layout, whose root is a
 * ConstraintLayout. Either inflate creates the tree and passes its root to bind, or bind is called
 * on an existing root. bind resolves the ids in field order and throws on the first one that is
 * absent, so an instance exists only when all six views were found. The input layout and its edit
 * text are looked up and stored separately, each by its own id.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentExternalSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnTextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView subHeading;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private FragmentExternalSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull UnTextInputLayout emailInputLayout,
      @NonNull TextInputEditText emailTextInput, @NonNull UnHeaderLayout header,
      @NonNull LinearLayout mainContainer, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.button = button;
    this.emailInputLayout = emailInputLayout;
    this.emailTextInput = emailTextInput;
    this.header = header;
    this.mainContainer = mainContainer;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step below, and when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_external_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order. If a layout has button and email_input_layout but lacks
      // email_text_input, the block exits with id set to email_text_input, and header,
      // main_container and sub_heading are never searched.
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      UnTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // The edit text is searched from the root like every other id, not from inside
      // emailInputLayout, so it is found wherever it sits in the tree.
      id = R.id.email_text_input;
      TextInputEditText emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new FragmentExternalSubscriptionBinding((ConstraintLayout) rootView, button,
          emailInputLayout, emailTextInput, header, mainContainer, subHeading);
    }
    // The name is resolved only on failure, so a successful bind never looks up a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
