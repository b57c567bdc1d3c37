/*
 * Turns the language selection layout into typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds the confirm button, divider,
 * header and recycler view by id and passes them with the root to the private constructor. A
 * binding exists only when all four views were found, so every public field is non-null once
 * construction returns; a missing view ends bind with an exception instead.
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
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadSolutionLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew confirmButton;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentAadSolutionLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew confirmButton, @NonNull UnDivider divider,
      @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadSolutionLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the container's
    // layout parameters without adding it; adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_aad_solution_language_selection, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadSolutionLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found: if confirm_button is found but divider is not, the message names divider and header
    // is never searched.
    missingId: {
      id = R.id.confirm_button;
      UnButtonNew confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAadSolutionLanguageSelectionBinding((ConstraintLayout) rootView,
          confirmButton, divider, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
