/*
 * Binds the fragment_compare_plans layout, an UnCollapsableHeaderLayout root holding one Epoxy
 * recycler view. inflate creates the tree unattached and calls bind. bind looks up epoxy_rv and
 * throws naming it if absent; otherwise it stores the root twice, as the private rootView and the
 * public rootUn.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.unacademyhome.R;

public final class FragmentComparePlansBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  /**
   * Same object as rootView, passed twice by bind, so getRoot and this field always refer to one
   * view.
   */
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
    // Shorthand with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compare_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparePlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = rootView.findViewById(id);
      if (epoxyRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an UnCollapsableHeaderLayout; reached only
      // after epoxy_rv was found.
      UnCollapsableHeaderLayout rootView1 = (UnCollapsableHeaderLayout) rootView;

      return new FragmentComparePlansBinding((UnCollapsableHeaderLayout) rootView, epoxyRv,
          rootView1);
    }
    // Only epoxy_rv is looked up, so this path is reached only when that id is absent, and the
    // message ends with package:id/epoxy_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
