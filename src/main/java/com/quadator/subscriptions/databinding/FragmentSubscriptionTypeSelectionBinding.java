/*
 * Wraps the inflated fragment_subscription_type_selection view tree in one object that holds its
 * ConstraintLayout root and six child views, so callers reach them through fields instead of
 * repeated lookups. inflate builds the tree and hands it to bind. bind resolves the children by ID
 * in a fixed order and either returns a filled binding or throws, naming the first ID it could not
 * find. The fields are final and set once in the private constructor, so a binding stays tied to
 * the tree it was built from.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.subscriptions.R;

/**
 * A view binding class for the fragment_subscription_type_selection layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class FragmentSubscriptionTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgCreativeItem;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final LinearLayout ttuHeaderCta;

  private FragmentSubscriptionTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgCreativeItem, @NonNull AppCompatImageView closeBtn,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull UnHorizontalLoader loader,
      @NonNull LinearLayout topHeader, @NonNull LinearLayout ttuHeaderCta) {
    this.rootView = rootView;
    this.bgCreativeItem = bgCreativeItem;
    this.closeBtn = closeBtn;
    this.epoxyRv = epoxyRv;
    this.loader = loader;
    this.topHeader = topHeader;
    this.ttuHeaderCta = ttuHeaderCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false, so parent only lends its layout parameters and the
    // call returns the new root rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_subscription_type_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite its @Nullable mark, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionTypeSelectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup failed, which the error path below turns into a resource name.
    int id;
    missingId: {
      id = R.id.bg_creative_item;
      AppCompatImageView bgCreativeItem = ViewBindings.findChildViewById(rootView, id);
      if (bgCreativeItem == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.top_header;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.ttu_header_cta;
      LinearLayout ttuHeaderCta = ViewBindings.findChildViewById(rootView, id);
      if (ttuHeaderCta == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSubscriptionTypeSelectionBinding((ConstraintLayout) rootView, bgCreativeItem,
          closeBtn, epoxyRv, loader, topHeader, ttuHeaderCta);
    }
    // Example: if close_btn is absent, id holds R.id.close_btn when the break fires, so the
    // message names that resource in package:type/entry form, and the later IDs are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
