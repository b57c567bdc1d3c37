/*
 * Wraps the difficulty-selection layout and holds its combo button and Epoxy list as final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * the two views under the root and either builds a complete binding or throws.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.practice.R;

public final class FragmentDifficultySelectionBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentDifficultySelectionBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifficultySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDifficultySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_difficulty_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDifficultySelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports which one is absent.
    int id;
    missingId: {
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is the collapsable header layout; any other root type
      // fails here with a ClassCastException.
      return new FragmentDifficultySelectionBinding((UnCollapsableHeaderLayout) rootView, btnCombo,
          epoxyView);
    }
    // Reached only by a break, so id is the first lookup that failed: if btnCombo is found and
    // epoxy_view is not, the message names the epoxy_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
