/*
 * Wraps the views of the ttu_bottom_sheet layout so callers reach them as typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each required child by id, wraps the instant_connect child in its own
 * LayoutInstantConnectBinding, and fails with the resource name of the first child it cannot find.
 * The resulting object only holds references to views and keeps no other state.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class TtuBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmationDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton getCallButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Nested binding for the instant_connect child rather than the raw View, so the views inside
   * that child are reached through its fields.
   */
  @NonNull
  public final LayoutInstantConnectBinding instantConnect;

  @NonNull
  public final ImageView ladyExpert;

  @NonNull
  public final LinearLayout lmpConnect;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final ConstraintLayout ttuContainer;

  private TtuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmationDesc, @NonNull View divider,
      @NonNull AppCompatButton getCallButton, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull AppCompatTextView heading,
      @NonNull LayoutInstantConnectBinding instantConnect, @NonNull ImageView ladyExpert,
      @NonNull LinearLayout lmpConnect, @NonNull View topIndicator,
      @NonNull ConstraintLayout ttuContainer) {
    this.rootView = rootView;
    this.confirmationDesc = confirmationDesc;
    this.divider = divider;
    this.getCallButton = getCallButton;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.heading = heading;
    this.instantConnect = instantConnect;
    this.ladyExpert = ladyExpert;
    this.lmpConnect = lmpConnect;
    this.topIndicator = topIndicator;
    this.ttuContainer = ttuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; the add happens below only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ttu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtuBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still names that view. Lookups run in this order and stop at the first gap: with
    // confirmation_desc present but divider absent, the exception names divider and the later ids
    // are never checked.
    missingId: {
      id = R.id.confirmation_desc;
      AppCompatTextView confirmationDesc = rootView.findViewById(id);
      if (confirmationDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_call_button;
      AppCompatButton getCallButton = rootView.findViewById(id);
      if (getCallButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.instant_connect;
      View instantConnect = rootView.findViewById(id);
      if (instantConnect == null) {
        break missingId;
      }
      // The child found under instant_connect is bound as a layout of its own here, before the
      // remaining lookups run.
      LayoutInstantConnectBinding binding_instantConnect = LayoutInstantConnectBinding.bind(instantConnect);

      id = R.id.lady_expert;
      ImageView ladyExpert = rootView.findViewById(id);
      if (ladyExpert == null) {
        break missingId;
      }

      id = R.id.lmp_connect;
      LinearLayout lmpConnect = rootView.findViewById(id);
      if (lmpConnect == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.ttu_container;
      ConstraintLayout ttuContainer = rootView.findViewById(id);
      if (ttuContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new TtuBottomSheetBinding((LinearLayout) rootView, confirmationDesc, divider,
          getCallButton, guideline, guideline1, heading, binding_instantConnect, ladyExpert,
          lmpConnect, topIndicator, ttuContainer);
    }
    // Reached only through a break; getResourceName turns the stored int into the readable
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
