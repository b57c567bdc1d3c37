/*
 * Binds the subject selection layout, whose root is an UnCollapsableHeaderLayout, to typed fields.
 * Both inflate overloads build R.layout.fragment_subject_selection and delegate to bind. bind
 * finds five required children by ID in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws NullPointerException naming the first absent ID.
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
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.practice.R;

public final class FragmentSubjectSelectionBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  @NonNull
  public final UnSearchHeaderView searchView;

  /**
   * Typed as plain View, so bind accepts whatever view type carries this ID, and callers need a
   * cast for subclass methods.
   */
  @NonNull
  public final View view;

  private FragmentSubjectSelectionBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnEpoxyRecyclerView epoxyView, @NonNull UnSearchHeaderView searchView,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.emptyStateView = emptyStateView;
    this.epoxyView = epoxyView;
    this.searchView = searchView;
    this.view = view;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root comes back detached and the caller must
   * add getRoot() to a container.
   */
  @NonNull
  public static FragmentSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent. Attaching,
    // when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subject_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectSelectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if btnCombo exists but empty_state_view does not, the message names
    // empty_state_view.
    missingId: {
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      id = R.id.search_view;
      UnSearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an UnCollapsableHeaderLayout, and
      // only after all five lookups have succeeded.
      return new FragmentSubjectSelectionBinding((UnCollapsableHeaderLayout) rootView, btnCombo,
          emptyStateView, epoxyView, searchView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
