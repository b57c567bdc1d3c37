/*
 * Holds typed references to the views of the fragment_full_schedule layout: a filter, a header, a
 * jump-to-date card and an Epoxy list, all under a ConstraintLayout root. Both inflate overloads
 * pass through bind. bind looks up each child by id and builds the holder only when all four are
 * found. A missing child raises a NullPointerException that names its resource, so no instance
 * ever carries a null field.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;

public final class FragmentFullScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnFilterView filter;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final CardView jumpToDate;

  @NonNull
  public final EpoxyRecyclerView scheduleEpoxy;

  private FragmentFullScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnFilterView filter, @NonNull UnHeaderLayout header,
      @NonNull CardView jumpToDate, @NonNull EpoxyRecyclerView scheduleEpoxy) {
    this.rootView = rootView;
    this.filter = filter;
    this.header = header;
    this.jumpToDate = jumpToDate;
    this.scheduleEpoxy = scheduleEpoxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_full_schedule, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScheduleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so if both header and jump_to_date are absent the message names
    // header, the first one checked.
    missingId: {
      id = R.id.filter;
      UnFilterView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.jump_to_date;
      CardView jumpToDate = ViewBindings.findChildViewById(rootView, id);
      if (jumpToDate == null) {
        break missingId;
      }

      id = R.id.schedule_epoxy;
      EpoxyRecyclerView scheduleEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEpoxy == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentFullScheduleBinding((ConstraintLayout) rootView, filter, header, jumpToDate,
          scheduleEpoxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
