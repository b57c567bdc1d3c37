/*
 * Wraps an inflated group_message_bottomsheet layout and keeps typed references to its six child
 * views, so callers can read fields instead of calling findViewById. You get an instance from
 * inflate, which inflates the layout and passes the result to bind, or from bind on a view that
 * already exists. bind finds every child or throws, so a returned instance never holds a null
 * field.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.groups.R;

/** A view binding class for the layout group_message_bottomsheet.xml */
public final class GroupMessageBottomsheetBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A divider line. */
  @NonNull public final View divider;

  /** The "got it" button. */
  @NonNull public final UnButton gotItButton;

  /** A guideline for positioning child views. */
  @NonNull public final Guideline guideline;

  /** A text view showing the message description. */
  @NonNull public final AppCompatTextView messageDesc;

  /** A text view showing the message title. */
  @NonNull public final AppCompatTextView messageTitle;

  /** The top indicator of the bottom sheet. */
  @NonNull public final View topIndicator;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private GroupMessageBottomsheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull UnButton gotItButton,
      @NonNull Guideline guideline,
      @NonNull AppCompatTextView messageDesc,
      @NonNull AppCompatTextView messageTitle,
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
  public static GroupMessageBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, while
    // parent still supplies the layout params. The view is then attached by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_message_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMessageBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a failed lookup breaks out of this
    // labeled block. The code after the block therefore knows which ID was absent, and because the
    // lookups run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      UnButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_desc;
      AppCompatTextView messageDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageDesc == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new GroupMessageBottomsheetBinding((ConstraintLayout) rootView, divider, gotItButton,
          guideline, messageDesc, messageTitle, topIndicator);
    }
    // Turns the numeric ID into its resource name, so a missing message_title view is reported by
    // a name ending in id/message_title rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
