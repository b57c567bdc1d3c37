/*
 * Wraps the edit-text layout so callers get its views as typed fields instead of looking them up
 * by ID. Both inflate overloads create the root view and pass it to bind. bind looks up five child
 * views by ID and throws if any is absent. The object it returns exposes the root through getRoot
 * and the children as public final fields, and it keeps no other state.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the layout {@code layout_edit_text.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View uaBgView;

  @NonNull
  public final AppCompatEditText uaEdittext;

  @NonNull
  public final AppCompatTextView uaEdittextError;

  @NonNull
  public final AppCompatTextView uaEdittextHeader;

  @NonNull
  public final AppCompatImageView uaEdittextPasswordImg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull View uaBgView,
      @NonNull AppCompatEditText uaEdittext, @NonNull AppCompatTextView uaEdittextError,
      @NonNull AppCompatTextView uaEdittextHeader,
      @NonNull AppCompatImageView uaEdittextPasswordImg) {
    this.rootView = rootView;
    this.uaBgView = uaBgView;
    this.uaEdittext = uaEdittext;
    this.uaEdittextError = uaEdittextError;
    this.uaEdittextHeader = uaEdittextHeader;
    this.uaEdittextPasswordImg = uaEdittextPasswordImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches by hand, so root stays the
    // layout's own top view rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view in this fixed order that was not found.
    missingId: {
      id = R.id.ua_bg_view;
      View uaBgView = rootView.findViewById(id);
      if (uaBgView == null) {
        break missingId;
      }

      id = R.id.ua_edittext;
      AppCompatEditText uaEdittext = rootView.findViewById(id);
      if (uaEdittext == null) {
        break missingId;
      }

      id = R.id.ua_edittext_error;
      AppCompatTextView uaEdittextError = rootView.findViewById(id);
      if (uaEdittextError == null) {
        break missingId;
      }

      id = R.id.ua_edittext_header;
      AppCompatTextView uaEdittextHeader = rootView.findViewById(id);
      if (uaEdittextHeader == null) {
        break missingId;
      }

      id = R.id.ua_edittext_password_img;
      AppCompatImageView uaEdittextPasswordImg = rootView.findViewById(id);
      if (uaEdittextPasswordImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutEditTextBinding((ConstraintLayout) rootView, uaBgView, uaEdittext,
          uaEdittextError, uaEdittextHeader, uaEdittextPasswordImg);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
