/*
 * Wraps the common filter bottom sheet layout: inflate builds the view tree from
 * R.layout.common_filter_bottomsheet, and bind finds its two dividers and two Epoxy recycler views
 * and returns a binding with a typed field for each. The root must be an UnBottomSheetLayout and
 * every child is required, so bind returns a complete binding or throws.
 */
package com.quadator.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.store.R;

public final class CommonFilterBottomsheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnDivider bottomDivider;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyTypeRv;

  @NonNull
  public final UnEpoxyRecyclerView epoxyValueRv;

  private CommonFilterBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnDivider bottomDivider, @NonNull UnDivider divider,
      @NonNull UnEpoxyRecyclerView epoxyTypeRv, @NonNull UnEpoxyRecyclerView epoxyValueRv) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.epoxyTypeRv = epoxyTypeRv;
    this.epoxyValueRv = epoxyValueRv;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because an attaching inflate would return the parent,
    // not the layout root, and bind would then search the wrong view; parent is still passed so
    // its layout params apply. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_filter_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so breaking out names the first missing view: with
    // epoxy_type_rv absent the message names epoxy_type_rv, and epoxy_value_rv is never checked.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      UnDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_type_rv;
      UnEpoxyRecyclerView epoxyTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyTypeRv == null) {
        break missingId;
      }

      id = R.id.epoxy_value_rv;
      UnEpoxyRecyclerView epoxyValueRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyValueRv == null) {
        break missingId;
      }

      return new CommonFilterBottomsheetBinding((UnBottomSheetLayout) rootView, bottomDivider,
          divider, epoxyTypeRv, epoxyValueRv);
    }
    // The label and this local share a name but live in separate namespaces; getResourceName gives
    // the full name, such as one ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
