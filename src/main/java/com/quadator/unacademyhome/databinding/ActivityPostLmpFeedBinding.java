/*
 * Wraps the inflated activity_post_lmp_feed layout, whose root is an UnCollapsableHeaderLayout.
 * bind finds the epoxy_rv recycler among the root's descendants. It exposes the root twice: as the
 * private rootView returned by getRoot, and as the public rootUn field, which is the same object.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.unacademyhome.R;

public final class ActivityPostLmpFeedBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private ActivityPostLmpFeedBinding(@NonNull UnCollapsableHeaderLayout rootView,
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
  public static ActivityPostLmpFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLmpFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional parent only shapes the root's layout params. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_post_lmp_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLmpFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the recycler is looked up, so after a break id always equals R.id.epoxy_rv and the
    // message names that view.
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      // rootUn needs no lookup: it is the root view itself, cast rather than searched for, so a
      // root of another type throws ClassCastException here.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new ActivityPostLmpFeedBinding((UnCollapsableHeaderLayout) rootView, epoxyRv, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
