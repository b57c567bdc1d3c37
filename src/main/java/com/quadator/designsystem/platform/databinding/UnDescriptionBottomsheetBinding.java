/*
 * Binds the un_description_bottomsheet layout, whose root must be an UnBottomSheetLayout holding
 * one required text view. Unlike the parent-based inflate of the card bindings, inflation here
 * creates a new root view, which is only added to a parent when the caller asks for it.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class UnDescriptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private UnDescriptionBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnDescriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnDescriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root separately below. attachToParent set to true
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.un_description_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnDescriptionBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast runs only after the child lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new UnDescriptionBottomsheetBinding((UnBottomSheetLayout) rootView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
