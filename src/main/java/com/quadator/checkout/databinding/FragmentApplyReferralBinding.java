/*
 * Gives typed access to the apply-referral screen's views: the apply button, the text input, its
 * input layout and the bottom feedback container. Both inflate overloads load
 * R.layout.fragment_apply_referral and pass the root to bind. bind looks up each required child by
 * id and throws if one is absent, so a returned instance always holds non-null views. getRoot and
 * the rootUn field return the same UnCollapsableHeaderLayout object.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.checkout.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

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

  @NonNull
  public static FragmentApplyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment here, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout root rather than the
    // parent. Attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_apply_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyReferralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. When several views are absent, the order of these checks decides which one is
    // reported: apply first, then feedback_bottom_container, input and input_layout_default.
    missingId: {
      id = R.id.apply;
      UnButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_container;
      LinearLayout feedbackBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout_default;
      UnTextInputLayout inputLayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDefault == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a UnCollapsableHeaderLayout. Any other root
      // type fails here with a ClassCastException instead of the missing-view error.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentApplyReferralBinding((UnCollapsableHeaderLayout) rootView, apply,
          feedbackBottomContainer, input, inputLayoutDefault, rootUn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/apply, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
