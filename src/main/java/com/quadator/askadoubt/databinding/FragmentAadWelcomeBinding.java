/*
 * Binds the welcome screen layout. bind finds the get-started button and the list by id under the
 * ConstraintLayout root and only then builds the binding, while inflate creates the tree and
 * delegates to bind.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class FragmentAadWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton getStartedButton;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  private FragmentAadWelcomeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAadWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens in one place, controlled by attachToParent;
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.fragment_aad_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // get_started_button is checked before list_view, so if both are missing the message names
    // get_started_button.
    missingId: {
      id = R.id.get_started_button;
      UnButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws
      // ClassCastException.
      return new FragmentAadWelcomeBinding((ConstraintLayout) rootView, getStartedButton, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
