/*
 * Wraps the views of the fragment_session_scheduled layout in a typed holder. inflate builds the
 * view tree and hands its root to bind, which finds a button, a recycler and a text view by ID and
 * stores them in final fields of a new instance. An instance can only come from bind, directly or
 * through inflate, so every field is non-null once the object exists.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentSessionScheduledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew nextButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rescheduleTv;

  private FragmentSessionScheduledBinding(@NonNull LinearLayout rootView,
      @NonNull UnButtonNew nextButton, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView rescheduleTv) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.rescheduleTv = rescheduleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionScheduledBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root rather than parent, so bind
    // searches and casts the right view; parent still supplies layout params when non-null. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_session_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionScheduledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_button;
      UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reschedule_tv;
      AppCompatTextView rescheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTv == null) {
        break missingId;
      }

      return new FragmentSessionScheduledBinding((LinearLayout) rootView, nextButton, recyclerView,
          rescheduleTv);
    }
    // Reached only by a break: id then holds the first ID, in lookup order, that had no match, and
    // the exception names that one alone even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
