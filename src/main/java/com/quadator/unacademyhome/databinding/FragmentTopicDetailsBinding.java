/*
 * Binds the topic-details layout, rooted in a RelativeLayout, to typed references for its back
 * button, heading, horizontal loader, title-bar card, toolbar separator and recycler view. Either
 * inflate overload ends in bind, which resolves each child once and fails fast on the first one
 * that is absent. The fields are final, so a binding stays tied to the single view tree it was
 * built from.
 */
package com.quadator.unacademyhome.databinding;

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
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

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
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done separately, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches beneath the root and not the root itself, so each of these ids
      // must belong to a descendant.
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
      // Typed as plain View, so any widget carrying this id passes; only the null check applies.
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.topic_epoxy;
      UnEpoxyRecyclerView topicEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (topicEpoxy == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws ClassCastException
      // after every child was found.
      return new FragmentTopicDetailsBinding((RelativeLayout) rootView, backButton, heading,
          progressBarContainer, titleBar, toolbarSeparator, topicEpoxy);
    }
    // id still holds the resource that failed, e.g. R.id.title_bar when back_button, heading and
    // progress_bar_container were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
