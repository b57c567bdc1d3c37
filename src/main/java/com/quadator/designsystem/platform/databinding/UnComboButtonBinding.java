/*
 * Binds the combo button layout: a start and an end UnButtonNew, a divider, an error message text
 * and the linear layout holding the buttons. inflate places the layout's views into the caller's
 * parent and binds that parent as the root, while bind checks each required id under a given root
 * in a fixed order. The first id not found stops the search with a NullPointerException naming it,
 * so callers get either all five views or an exception.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class UnComboButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is typed as the custom UnButtonNew view; this binding only finds it and does not bind the
   * views inside it.
   */
  @NonNull
  public final UnButtonNew btnEnd;

  @NonNull
  public final UnButtonNew btnStart;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final UnDivider unDivider;

  @NonNull
  public final LinearLayoutCompat viewBtnParent;

  private UnComboButtonBinding(@NonNull View rootView, @NonNull UnButtonNew btnEnd,
      @NonNull UnButtonNew btnStart, @NonNull TextView tvErrorMessage,
      @NonNull UnDivider unDivider, @NonNull LinearLayoutCompat viewBtnParent) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.tvErrorMessage = tvErrorMessage;
    this.unDivider = unDivider;
    this.viewBtnParent = viewBtnParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnComboButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with a named
    // NullPointerException before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_combo_button, parent);
    return bind(parent);
  }

  @NonNull
  public static UnComboButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: if btn_start and un_divider are both absent, btn_end is found, btn_start fails, and
    // only btn_start is named; un_divider is never looked up.
    missingId: {
      id = R.id.btn_end;
      UnButtonNew btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      UnButtonNew btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.un_divider;
      UnDivider unDivider = ViewBindings.findChildViewById(rootView, id);
      if (unDivider == null) {
        break missingId;
      }

      id = R.id.view_btn_parent;
      LinearLayoutCompat viewBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnParent == null) {
        break missingId;
      }

      // btnEnd and btnStart share a type, so they must stay in constructor order. Swapping them
      // would compile and silently exchange the two fields.
      return new UnComboButtonBinding(rootView, btnEnd, btnStart, tvErrorMessage, unDivider,
          viewBtnParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
