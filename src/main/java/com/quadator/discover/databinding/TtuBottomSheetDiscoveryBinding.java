/*
 * Creates and binds the discovery bottom sheet, whose LinearLayout root holds text views, buttons,
 * guidelines, an image, a nested instant-connect layout and containers. inflate builds the view
 * tree from R.layout.ttu_bottom_sheet_discovery and hands it to bind, which looks up twelve child
 * ids in a fixed order and fails on the first missing one with its resource name. The
 * instant-connect child is wrapped in its own binding before the outer binding is created, so
 * callers reach it through instantConnect rather than as a plain View.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class TtuBottomSheetDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmationDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final UnButtonNew getCallButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Binding built from the view found under instant_connect, not that view itself.
   */
  @NonNull
  public final LayoutInstantConnectDiscoveryBinding instantConnect;

  @NonNull
  public final ImageView ladyExpert;

  @NonNull
  public final LinearLayout lmpConnect;

  @NonNull
  public final MaterialButton setupTtuCall;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final ConstraintLayout ttuContainer;

  private TtuBottomSheetDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmationDesc, @NonNull View divider,
      @NonNull UnButtonNew getCallButton, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull AppCompatTextView heading,
      @NonNull LayoutInstantConnectDiscoveryBinding instantConnect,
      @NonNull ImageView ladyExpert, @NonNull LinearLayout lmpConnect,
      @NonNull MaterialButton setupTtuCall, @NonNull View topIndicator,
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
    this.setupTtuCall = setupTtuCall;
    this.topIndicator = topIndicator;
    this.ttuContainer = ttuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtuBottomSheetDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while leaving the view detached so that only the flag below decides attachment.
    View root = inflater.inflate(R.layout.ttu_bottom_sheet_discovery, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when false, parent may be null and the root comes back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TtuBottomSheetDiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom: with divider found but get_call_button absent, id holds
    // get_call_button when the block is left, that name goes into the exception, and no later view
    // is checked.
    missingId: {
      id = R.id.confirmation_desc;
      AppCompatTextView confirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_call_button;
      UnButtonNew getCallButton = ViewBindings.findChildViewById(rootView, id);
      if (getCallButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.instant_connect;
      // instant_connect is first fetched as a plain View so that its absence is reported by this
      // method; only a found view reaches the nested bind call.
      View instantConnect = ViewBindings.findChildViewById(rootView, id);
      if (instantConnect == null) {
        break missingId;
      }
      LayoutInstantConnectDiscoveryBinding binding_instantConnect = LayoutInstantConnectDiscoveryBinding.bind(instantConnect);

      id = R.id.lady_expert;
      ImageView ladyExpert = ViewBindings.findChildViewById(rootView, id);
      if (ladyExpert == null) {
        break missingId;
      }

      id = R.id.lmp_connect;
      LinearLayout lmpConnect = ViewBindings.findChildViewById(rootView, id);
      if (lmpConnect == null) {
        break missingId;
      }

      id = R.id.setup_ttu_call;
      MaterialButton setupTtuCall = ViewBindings.findChildViewById(rootView, id);
      if (setupTtuCall == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.ttu_container;
      // This is the last lookup, so reaching the return means all twelve children were found.
      ConstraintLayout ttuContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttuContainer == null) {
        break missingId;
      }

      return new TtuBottomSheetDiscoveryBinding((LinearLayout) rootView, confirmationDesc, divider,
          getCallButton, guideline, guideline1, heading, binding_instantConnect, ladyExpert,
          lmpConnect, setupTtuCall, topIndicator, ttuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
