/*
 * Collects the practice tab layout's root and four child views into one object, so callers use
 * typed fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.fragment_practice_fragment_tab and passes the root to bind. bind finds each child by id
 * under that root. It either returns a binding that holds all four views or throws an error naming
 * the first id it could not find. The binding only keeps view references and has no other state.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.educatorprofile.R;

public final class FragmentPracticeFragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateViewPracticeTab;

  @NonNull
  public final UnEpoxyRecyclerView epoxyPracticeTab;

  @NonNull
  public final Group groupEmptyPtacticeTab;

  @NonNull
  public final View viewTopSpacePracticeTab;

  private FragmentPracticeFragmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateViewPracticeTab,
      @NonNull UnEpoxyRecyclerView epoxyPracticeTab, @NonNull Group groupEmptyPtacticeTab,
      @NonNull View viewTopSpacePracticeTab) {
    this.rootView = rootView;
    this.emptyStateViewPracticeTab = emptyStateViewPracticeTab;
    this.epoxyPracticeTab = epoxyPracticeTab;
    this.groupEmptyPtacticeTab = groupEmptyPtacticeTab;
    this.viewTopSpacePracticeTab = viewTopSpacePracticeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters, so the returned view is the
    // layout's own root and not parent. Attaching is done by hand below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_practice_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeFragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, so code after the block runs only with id holding
    // the missing view's id. Lookup order decides which id is reported when several are absent.
    // For example, with both epoxy_practice_tab and view_top_space_practice_tab missing, the error
    // names epoxy_practice_tab.
    missingId: {
      id = R.id.empty_state_view_practice_tab;
      UnEmptyStateView emptyStateViewPracticeTab = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewPracticeTab == null) {
        break missingId;
      }

      id = R.id.epoxy_practice_tab;
      UnEpoxyRecyclerView epoxyPracticeTab = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPracticeTab == null) {
        break missingId;
      }

      id = R.id.group_empty_ptactice_tab;
      Group groupEmptyPtacticeTab = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyPtacticeTab == null) {
        break missingId;
      }

      id = R.id.view_top_space_practice_tab;
      View viewTopSpacePracticeTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpacePracticeTab == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new FragmentPracticeFragmentTabBinding((ConstraintLayout) rootView,
          emptyStateViewPracticeTab, epoxyPracticeTab, groupEmptyPtacticeTab,
          viewTopSpacePracticeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
