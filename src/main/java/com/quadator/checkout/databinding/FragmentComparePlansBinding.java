/*
 * Binds the compare-plans layout, exposing its Epoxy recycler view and its collapsable header
 * root. inflate loads R.layout.fragment_compare_plans without attaching it, then calls bind. bind
 * fails fast with a NullPointerException naming epoxy_rv if that child is absent. getRoot and
 * rootUn refer to the same root object.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.checkout.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentComparePlansBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private FragmentComparePlansBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_compare_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparePlansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // epoxy_rv is the only required child, so it is the only id that can appear in the error
    // below.
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      // The root must be a UnCollapsableHeaderLayout; otherwise this cast throws
      // ClassCastException before any binding is returned.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentComparePlansBinding((UnCollapsableHeaderLayout) rootView, epoxyRv, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
