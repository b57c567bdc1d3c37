/*
 * Binds the fragment_apply_referral layout, whose root is an UnCollapsableHeaderLayout containing
 * a button, a bottom LinearLayout and a text input with its layout. Two inflate overloads lead to
 * bind. The shorter one passes no parent and no attachment. bind looks up four children by id,
 * throws naming the first absent one, and otherwise builds the binding. The root itself is stored
 * twice, as the private rootView and as the public rootUn field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.unacademyhome.R;

public final class FragmentApplyReferralBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnButton apply;

  @NonNull
  public final LinearLayout feedbackBottomContainer;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final UnTextInputLayout inputLayoutDefault;

  /**
   * The same object as rootView: bind passes the cast root both as the root and as this field, so
   * changes through either reference affect one view.
   */
  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private FragmentApplyReferralBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnButton apply, @NonNull LinearLayout feedbackBottomContainer,
      @NonNull TextInputEditText input, @NonNull UnTextInputLayout inputLayoutDefault,
      @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.apply = apply;
    this.feedbackBottomContainer = feedbackBottomContainer;
    this.input = input;
    this.inputLayoutDefault = inputLayoutDefault;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the view is neither attached nor given layout params from a parent
   * container.
   */
  @NonNull
  public static FragmentApplyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind always receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_apply_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      UnButton apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_container;
      LinearLayout feedbackBottomContainer = rootView.findViewById(id);
      if (feedbackBottomContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout_default;
      UnTextInputLayout inputLayoutDefault = rootView.findViewById(id);
      if (inputLayoutDefault == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an UnCollapsableHeaderLayout; this cast runs
      // only after all four children were found.
      UnCollapsableHeaderLayout rootView1 = (UnCollapsableHeaderLayout) rootView;

      return new FragmentApplyReferralBinding((UnCollapsableHeaderLayout) rootView, apply,
          feedbackBottomContainer, input, inputLayoutDefault, rootView1);
    }
    // Example: if apply and feedback_bottom_container exist but input is missing, id holds
    // R.id.input and the message ends with package:id/input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
