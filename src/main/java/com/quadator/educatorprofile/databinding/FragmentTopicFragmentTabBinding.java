/*
 * Gives typed access to the topic tab layout: an empty-state view, an Epoxy list, a Group and a
 * spacer view under a ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_topic_fragment_tab and can attach it to a parent. bind then checks the four
 * ids in a fixed order and throws on the first one that is absent. Callers that already have an
 * inflated view can call bind directly.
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

public final class FragmentTopicFragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateViewTopicTab;

  @NonNull
  public final UnEpoxyRecyclerView epoxyTopicTab;

  @NonNull
  public final Group groupEmptyTopicTab;

  @NonNull
  public final View viewTopSpaceTopicTab;

  private FragmentTopicFragmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateViewTopicTab,
      @NonNull UnEpoxyRecyclerView epoxyTopicTab, @NonNull Group groupEmptyTopicTab,
      @NonNull View viewTopSpaceTopicTab) {
    this.rootView = rootView;
    this.emptyStateViewTopicTab = emptyStateViewTopicTab;
    this.epoxyTopicTab = epoxyTopicTab;
    this.groupEmptyTopicTab = groupEmptyTopicTab;
    this.viewTopSpaceTopicTab = viewTopSpaceTopicTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs for its lookups and its cast. addView below does the attaching only when it is
    // requested.
    View root = inflater.inflate(R.layout.fragment_topic_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in the order empty_state_view_topic_tab, epoxy_topic_tab, group_empty_topic_tab,
    // view_top_space_topic_tab. If group_empty_topic_tab is the only one missing, the first two
    // lookups succeed, the third breaks out, and the message names group_empty_topic_tab.
    missingId: {
      id = R.id.empty_state_view_topic_tab;
      UnEmptyStateView emptyStateViewTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewTopicTab == null) {
        break missingId;
      }

      id = R.id.epoxy_topic_tab;
      UnEpoxyRecyclerView epoxyTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (epoxyTopicTab == null) {
        break missingId;
      }

      id = R.id.group_empty_topic_tab;
      Group groupEmptyTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyTopicTab == null) {
        break missingId;
      }

      id = R.id.view_top_space_topic_tab;
      View viewTopSpaceTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpaceTopicTab == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means a layout with another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentTopicFragmentTabBinding((ConstraintLayout) rootView,
          emptyStateViewTopicTab, epoxyTopicTab, groupEmptyTopicTab, viewTopSpaceTopicTab);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception names the
    // view and does not just give a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
