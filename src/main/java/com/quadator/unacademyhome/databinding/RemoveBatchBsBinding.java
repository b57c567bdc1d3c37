/*
 * Holds the views of the remove_batch_bs layout: a heading and sub text, keep and remove buttons,
 * a top indicator and a divider. inflate builds the layout unattached, adds it to the parent on
 * request and passes the root to bind. bind checks all six ids in field order and throws at the
 * first missing one, so callers get either a complete binding or an exception naming that view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class RemoveBatchBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * keep and remove are two distinct UnButton views; bind requires both, so a layout lacking
   * either one fails in bind rather than later at use.
   */
  @NonNull
  public final UnButton keep;

  @NonNull
  public final UnButton remove;

  @NonNull
  public final AppCompatTextView subText;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View topIndicator;

  @NonNull
  public final View vDivider;

  private RemoveBatchBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView heading, @NonNull UnButton keep, @NonNull UnButton remove,
      @NonNull AppCompatTextView subText, @NonNull View topIndicator, @NonNull View vDivider) {
    this.rootView = rootView;
    this.heading = heading;
    this.keep = keep;
    this.remove = remove;
    this.subText = subText;
    this.topIndicator = topIndicator;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBatchBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind must receive; parent
    // only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.remove_batch_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBatchBsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // With heading and keep present but remove absent, the break leaves id at R.id.remove and the
    // message names that view; later ids are never looked up.
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.keep;
      UnButton keep = rootView.findViewById(id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.remove;
      UnButton remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sub_text;
      AppCompatTextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new RemoveBatchBsBinding((ConstraintLayout) rootView, heading, keep, remove, subText,
          topIndicator, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
