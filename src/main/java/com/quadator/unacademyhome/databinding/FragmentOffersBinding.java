/*
 * Gives typed access to the views of the fragment_offers layout: a back icon, heading, shadowed
 * title bar, toolbar separator, horizontal loader and an Epoxy recycler view for the offers. Both
 * inflate overloads end in bind, which resolves the six children by ID in a fixed order and passes
 * them to the private constructor. A missing child stops the binding with an exception, so callers
 * never receive a partly filled object. getRoot returns the RelativeLayout that the layout starts
 * with.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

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

  private FragmentOffersBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView heading, @NonNull UnEpoxyRecyclerView offersEpoxy,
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
    // Uses no parent and no attachment, so the root's layout attributes are not turned into layout
    // parameters, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is then called on it.
    // The inflater itself never attaches, which avoids adding the root twice.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if back and heading are present but offers_epoxy is absent, id still holds
    // R.id.offers_epoxy when the break runs, so the message names that ID and the later IDs are
    // never searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.offers_epoxy;
      UnEpoxyRecyclerView offersEpoxy = rootView.findViewById(id);
      if (offersEpoxy == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UnShadowCard titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = rootView.findViewById(id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown after all six lookups pass.
      return new FragmentOffersBinding((RelativeLayout) rootView, back, heading, offersEpoxy,
          progressBarContainer, titleBar, toolbarSeparator);
    }
    // getResourceName turns the integer ID into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
