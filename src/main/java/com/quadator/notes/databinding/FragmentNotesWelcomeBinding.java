/*
 * Gives typed access to the notes welcome screen's layout: inflate builds the view tree from
 * fragment_notes_welcome, and bind looks up the get-started button and the list view, failing fast
 * if either is absent. Callers keep the returned object, use its public fields to reach the views,
 * and use getRoot for the ConstraintLayout to attach or return as the screen's view.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.notes.R;

public final class FragmentNotesWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton getStartedButton;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  private FragmentNotesWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton getStartedButton, @NonNull UnEpoxyRecyclerView listView) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the inflated view rather than the parent,
    // so bind gets the layout itself; attaching is done below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notes_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched for.
    missingId: {
      id = R.id.get_started_button;
      UnButton getStartedButton = rootView.findViewById(id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentNotesWelcomeBinding((ConstraintLayout) rootView, getStartedButton,
          listView);
    }
    // The message names the first view not found, for example the button when neither view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
