/*
 * Binds a bottom sheet whose root is an UnBottomSheetLayout containing a combo button and a list.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * view to bind. Every path ends in bind, which finds both children and throws naming the first
 * missing id.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.practice.R;

public final class PyqTopicBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private PyqTopicBottomSheetLayoutBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyqTopicBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes have no parent to resolve
    // against, so whatever adds the root later must supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyqTopicBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when asked; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pyq_topic_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyqTopicBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be an UnBottomSheetLayout; this cast runs only after both children are
      // found.
      return new PyqTopicBottomSheetLayoutBinding((UnBottomSheetLayout) rootView, btnCombo,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
