/*
 * Collects the views of the fragment_recorded_batch_full_schedule layout: a Barrier, a divider
 * View, a filter, a header, a week pill button and an Epoxy list inside a ConstraintLayout.
 * inflate creates the tree detached, optionally adds it to a parent, and then hands it to bind.
 * bind resolves each id in a fixed order and constructs the holder only after every lookup
 * succeeds. The Barrier and the plain divider count as required children just like the interactive
 * widgets.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.menusheet.UnMenuSheetPillButton;
import com.quadator.designsystem.platform.widget.section.UnFilterView;

public final class FragmentRecordedBatchFullScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View batchDivider;

  @NonNull
  public final UnFilterView filter;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnMenuSheetPillButton jumpToWeek;

  @NonNull
  public final EpoxyRecyclerView scheduleEpoxy;

  private FragmentRecordedBatchFullScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull View batchDivider, @NonNull UnFilterView filter,
      @NonNull UnHeaderLayout header, @NonNull UnMenuSheetPillButton jumpToWeek,
      @NonNull EpoxyRecyclerView scheduleEpoxy) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.batchDivider = batchDivider;
    this.filter = filter;
    this.header = header;
    this.jumpToWeek = jumpToWeek;
    this.scheduleEpoxy = scheduleEpoxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedBatchFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form delegates with a null parent and no attaching, returning a
    // free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedBatchFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees the returned view is the layout root that bind
    // expects, not the container.
    View root = inflater.inflate(R.layout.fragment_recorded_batch_full_schedule, parent, false);
    // parent is @Nullable in the signature, but it must be non-null here because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedBatchFullScheduleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // If barrier1 is found but batch_divider is absent, id still holds R.id.batch_divider when the
    // block exits, and that is the name reported.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.batch_divider;
      View batchDivider = ViewBindings.findChildViewById(rootView, id);
      if (batchDivider == null) {
        break missingId;
      }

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

      id = R.id.jump_to_week;
      UnMenuSheetPillButton jumpToWeek = ViewBindings.findChildViewById(rootView, id);
      if (jumpToWeek == null) {
        break missingId;
      }

      id = R.id.schedule_epoxy;
      EpoxyRecyclerView scheduleEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEpoxy == null) {
        break missingId;
      }

      // Every field has been checked non-null by now, which keeps the @NonNull annotations on the
      // public fields accurate.
      return new FragmentRecordedBatchFullScheduleBinding((ConstraintLayout) rootView, barrier1,
          batchDivider, filter, header, jumpToWeek, scheduleEpoxy);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
