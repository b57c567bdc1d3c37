/*
 * Binds the action bottom sheet layout to typed fields. Its root is a bottom sheet layout that
 * holds a single required RecyclerView. The inflate methods build the view tree and then call
 * bind. bind looks up the list by id and throws if it is absent.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class FragmentActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final RecyclerView rvSelection;

  private FragmentActionBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, then adds the view by hand. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. A failed lookup breaks out with id still holding the missing view's id.
    missingId: {
      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast assumes the layout root is a bottom sheet layout. Any other root type throws
      // ClassCastException.
      return new FragmentActionBottomSheetBinding((UnBottomSheetLayout) rootView, rvSelection);
    }
    // Reached only when the lookup fails. The resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
