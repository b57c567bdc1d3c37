/*
 * Gives typed access to the views of the fragment_referral_tracker layout. inflate builds the view
 * tree and passes its root to bind. bind looks up the header and the rv_list children by id and
 * keeps them, with the root, in final fields. After that, callers use the public fields and
 * getRoot instead of searching by id again.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.referral.R;

public final class FragmentReferralTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final EpoxyRecyclerView rvList;

  private FragmentReferralTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull UnHeaderLayout header, @NonNull EpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // bind needs that root for its LinearLayout cast, so attaching, when asked for, is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_referral_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralTrackerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports the child that was
    // not found. For example, if header is found but rv_list is not, the message ends with the
    // full resource name of R.id.rv_list.
    missingId: {
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReferralTrackerBinding((LinearLayout) rootView, header, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
