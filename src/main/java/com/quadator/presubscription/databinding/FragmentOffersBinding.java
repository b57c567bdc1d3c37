/*
 * Binds the offers screen layout to typed fields. Either inflate method inflates
 * R.layout.fragment_offers and hands the root to bind. bind looks up six required child views by
 * id and builds the binding, or throws a NullPointerException if any of them is absent. The
 * binding holds only view references and no other state, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.presubscription.R;

/**
 * The constructor is private, so instances come only from bind, and every public view field is
 * non-null once a binding is returned.
 */
public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final UnEpoxyRecyclerView offersEpoxy;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final UnShadowCard titleBar;

  @NonNull
  public final View toolbarSeparator;

  private FragmentOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView heading,
      @NonNull UnEpoxyRecyclerView offersEpoxy,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull UnShadowCard titleBar,
      @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.back = back;
    this.heading = heading;
    this.offersEpoxy = offersEpoxy;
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
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root. When
    // attachToParent is true the root is added by hand on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.offers_epoxy;
      UnEpoxyRecyclerView offersEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (offersEpoxy == null) {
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type passed to
      // bind throws ClassCastException here.
      return new FragmentOffersBinding((RelativeLayout) rootView, back, heading, offersEpoxy,
          progressBarContainer, titleBar, toolbarSeparator);
    }
    // For example, a layout missing only toolbar_separator passes the five earlier lookups, leaves
    // id at R.id.toolbar_separator, and the message names that full resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
