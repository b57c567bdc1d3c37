/*
 * Binds a bottom-sheet layout with a ConstraintLayout root and exposes six of its children as
 * non-null fields. A caller can use inflate to build the view tree and bind it in one call, or
 * pass an already inflated root to bind. Both paths end in bind, which either returns a binding
 * with every field filled or throws on the first child it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class GroupMessageBottomsheetBinding implements ViewBinding {
  /**
   * This is the inflated root itself, and getRoot returns it. The child fields all point to views
   * inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnButton gotItButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView messageDesc;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final View topIndicator;

  private GroupMessageBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull UnButton gotItButton, @NonNull Guideline guideline,
      @NonNull AppCompatTextView messageDesc, @NonNull AppCompatTextView messageTitle,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.gotItButton = gotItButton;
    this.guideline = guideline;
    this.messageDesc = messageDesc;
    this.messageTitle = messageTitle;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMessageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.group_message_bottomsheet, parent, false);
    // The root is attached by hand afterwards, so with attachToParent true it becomes parent's
    // last child before binding. With false the caller must add it somewhere.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMessageBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is reassigned, so when a null result breaks out of this block, id
    // still holds the missing view's id for the error below. Lookups stop at the first null.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      UnButton gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_desc;
      AppCompatTextView messageDesc = rootView.findViewById(id);
      if (messageDesc == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. In that case the
      // child lookups have all already succeeded.
      return new GroupMessageBottomsheetBinding((ConstraintLayout) rootView, divider, gotItButton,
          guideline, messageDesc, messageTitle, topIndicator);
    }
    // The integer id is resolved to a name such as package:id/got_it_button, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
