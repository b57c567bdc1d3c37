/*
 * Gives typed access to the fragment_topic_details layout: a back button, a heading, a horizontal
 * loader, a shadow-card title bar, a separator View and an Epoxy list, all under a RelativeLayout
 * root. inflate builds the tree detached, adds it to a parent only on request, and passes it to
 * bind. bind resolves the six ids in field order and returns a holder only when every one is
 * present. Otherwise it throws with the first missing resource name.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;

public final class FragmentTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final UnShadowCard titleBar;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final UnEpoxyRecyclerView topicEpoxy;

  private FragmentTopicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull TextView heading,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull UnShadowCard titleBar,
      @NonNull View toolbarSeparator, @NonNull UnEpoxyRecyclerView topicEpoxy) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.heading = heading;
    this.progressBarContainer = progressBarContainer;
    this.titleBar = titleBar;
    this.toolbarSeparator = toolbarSeparator;
    this.topicEpoxy = topicEpoxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root instead of the parent, which bind needs
    // for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_topic_details, parent, false);
    // parent must be non-null when this branch runs, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // If back_button and heading are found but progress_bar_container is missing, the exit leaves
    // id at R.id.progress_bar_container, and later views are never looked up.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UnShadowCard titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.topic_epoxy;
      UnEpoxyRecyclerView topicEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (topicEpoxy == null) {
        break missingId;
      }

      // Reached only after all six children are non-null; the root must be a RelativeLayout or
      // this cast throws a ClassCastException.
      return new FragmentTopicDetailsBinding((RelativeLayout) rootView, backButton, heading,
          progressBarContainer, titleBar, toolbarSeparator, topicEpoxy);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
