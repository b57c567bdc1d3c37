/*
 * Binds the compare-plans layout to typed view fields. inflate creates the layout, and bind looks
 * up the button, its container and the Epoxy list by id. If any of them is absent, bind throws.
 * The header layout at the root is exposed twice, as getRoot() and as rootUn.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.checkout.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class ActivityComparePlansBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnButtonNew btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  /**
   * Refers to the same object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private ActivityComparePlansBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnButtonNew btn, @NonNull LinearLayout btnContainer,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.epoxyRv = epoxyRv;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, which bind needs. Attachment is therefore done by hand below.
    View root = inflater.inflate(R.layout.activity_compare_plans, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparePlansBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup it names the missing
    // view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below.
    missingId: {
      id = R.id.btn;
      UnButtonNew btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is another type fails with
      // ClassCastException here, not with the missing-view error.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new ActivityComparePlansBinding((UnCollapsableHeaderLayout) rootView, btn,
          btnContainer, epoxyRv, rootUn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends with
    // something like id/epoxy_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
