/*
 * Wraps the single-select bottom sheet layout, exposing its loader, selection list and bottom
 * message view next to an UnBottomSheetLayout root. inflate builds the view tree from the layout
 * resource and passes the new root to bind. bind looks up each child by id in a fixed order and
 * either returns a complete binding or throws naming the first view it could not find. All fields
 * are final and set only by the private constructor, so bind is the only way to obtain an
 * instance.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

public final class AadAbstractSingleSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnHorizontalLoader aadSingleSelectLoader;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final AppCompatTextView tvBottomMessage;

  private AadAbstractSingleSelectBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnHorizontalLoader aadSingleSelectLoader, @NonNull RecyclerView rvSelection,
      @NonNull AppCompatTextView tvBottomMessage) {
    this.rootView = rootView;
    this.aadSingleSelectLoader = aadSingleSelectLoader;
    this.rvSelection = rvSelection;
    this.tvBottomMessage = tvBottomMessage;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadAbstractSingleSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout params
    // without adding the view. Attaching is done by hand below, which means attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aad_abstract_single_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadAbstractSingleSelectBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aad_single_select_loader;
      UnHorizontalLoader aadSingleSelectLoader = ViewBindings.findChildViewById(rootView, id);
      if (aadSingleSelectLoader == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.tv_bottom_message;
      AppCompatTextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an UnBottomSheetLayout.
      return new AadAbstractSingleSelectBottomSheetBinding((UnBottomSheetLayout) rootView,
          aadSingleSelectLoader, rvSelection, tvBottomMessage);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // loader is found but rv_selection is not, getResourceName returns the package:id/entry name
    // of rv_selection and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
