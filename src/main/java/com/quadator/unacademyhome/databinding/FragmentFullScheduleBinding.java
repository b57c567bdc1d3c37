/*
 * Inflates or wraps the full schedule screen and exposes its filter, header, jump-to-date card and
 * schedule list as final fields. inflate creates the view unattached, adds it to the parent when
 * asked, and passes it to bind. bind looks up the four ids in order and either returns the binding
 * or throws on the first one missing.
 */
package com.quadator.unacademyhome.databinding;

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
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.unacademyhome.R;

public final class FragmentFullScheduleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnFilterView filter;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final CardView jumpToDate;

  /**
   * The schedule list is an EpoxyRecyclerView, looked up by id like the other children.
   */
  @NonNull
  public final EpoxyRecyclerView scheduleEpoxy;

  private FragmentFullScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnFilterView filter, @NonNull UnHeaderLayout header, @NonNull CardView jumpToDate,
      @NonNull EpoxyRecyclerView scheduleEpoxy) {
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
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_schedule, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run filter, header, jump_to_date, schedule_epoxy. For example, with only
      // jump_to_date absent, the first two succeed and the message names jump_to_date.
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

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentFullScheduleBinding((ConstraintLayout) rootView, filter, header,
          jumpToDate, scheduleEpoxy);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
