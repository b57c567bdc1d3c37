/*
 * Connects the topic-group screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_topic_group and hands its root to bind. bind looks up six required children by
 * ID and packs them, with the root, into one holder whose fields never change. Callers use the
 * public final fields to reach the back button, heading, list, loader, title bar and separator,
 * and use getRoot to install the tree. Binding fails fast with a NullPointerException naming the
 * first missing ID, so a layout edit that drops or renames any of these views shows up at bind
 * time rather than later.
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

public final class FragmentTopicGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final UnEpoxyRecyclerView epoxyTopicGroup;

  @NonNull
  public final TextView heading;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final UnShadowCard titleBar;

  @NonNull
  public final View toolbarSeparator;

  private FragmentTopicGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull UnEpoxyRecyclerView epoxyTopicGroup,
      @NonNull TextView heading, @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull UnShadowCard titleBar, @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.epoxyTopicGroup = epoxyTopicGroup;
    this.heading = heading;
    this.progressBarContainer = progressBarContainer;
    this.titleBar = titleBar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container; the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so a non-null parent still supplies layout
    // params for the root, and the view is added by hand afterwards; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found, so the code after the block can name it; reaching the return means every view was
    // found.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.epoxy_topic_group;
      UnEpoxyRecyclerView epoxyTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (epoxyTopicGroup == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentTopicGroupBinding((RelativeLayout) rootView, backButton, epoxyTopicGroup,
          heading, progressBarContainer, titleBar, toolbarSeparator);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing heading reports the heading entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
