/*
 * Binds the fragment_notes_error layout: an UnHeaderLayout root holding an UnComboButton and an
 * UnEpoxyRecyclerView, which are located by id. The single inflate overload takes a parent and an
 * attach flag and passes the result to bind. bind looks up the button and then the list, and
 * returns a binding only when both exist. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.notes.R;

public final class FragmentNotesErrorBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnComboButton comboButton;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  private FragmentNotesErrorBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnComboButton comboButton, @NonNull UnEpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.comboButton = comboButton;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no parameterless overload, so a detached view needs null and false. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notes_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesErrorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.combo_button;
      // The button is resolved first; if it is absent, the recycler view is not looked up.
      UnComboButton comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be an UnHeaderLayout, or the cast
      // throws ClassCastException.
      return new FragmentNotesErrorBinding((UnHeaderLayout) rootView, comboButton,
          epoxyRecyclerView);
    }
    // id holds whichever lookup failed. For example, a missing epoxy_recycler_view leaves id at
    // R.id.epoxy_recycler_view, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
