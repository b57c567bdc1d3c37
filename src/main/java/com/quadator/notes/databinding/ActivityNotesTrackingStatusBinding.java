/*
 * Binds the activity_notes_tracking_status layout: a LinearLayout root holding an
 * UnEpoxyRecyclerView and an UnHeaderLayout, which are located by id. inflate creates the
 * hierarchy and calls bind. bind looks up both children in a fixed order and either returns a
 * binding holding all three views or throws an exception naming the first id it could not find.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.notes.R;

public final class ActivityNotesTrackingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnHeaderLayout header;

  private ActivityNotesTrackingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRv, @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; parent only supplies layout parameters. addView attaches
    // it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_tracking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesTrackingStatusBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.epoxy_rv;
      // The recycler view is looked up first, so if it is missing the header lookup is never
      // attempted.
      UnEpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityNotesTrackingStatusBinding((LinearLayout) rootView, epoxyRv, header);
    }
    // id still holds the last id tried. For example, if the recycler view is found but the header
    // is not, id is R.id.header and the message names the header entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
