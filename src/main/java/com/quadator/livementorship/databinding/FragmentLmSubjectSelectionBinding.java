/*
 * Binds the subject-selection screen layout to typed view references, so callers never look views
 * up by id themselves. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes an already inflated root straight to bind. bind resolves six children in
 * a fixed order and wraps the footer in its own binding. It then either returns a fully populated
 * instance or throws on the first id it cannot find.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.livementorship.R;

public final class FragmentLmSubjectSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in its own binding rather than held as a bare View, so the footer's inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemFormFooterBinding footer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLmSubjectSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFormFooterBinding footer, @NonNull ProgressBar loader,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // Attaching is then done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_lm_subject_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmSubjectSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a lookup fails the error can still name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's own bind runs before loader is looked up, so anything it raises comes before
      // a missing loader would be reported.
      ItemFormFooterBinding binding_footer = ItemFormFooterBinding.bind(footer);
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentLmSubjectSelectionBinding((ConstraintLayout) rootView, binding_footer,
          loader, recyclerView, subTitleText, titleText, toolbar);
    }
    // Reached only through a break. If loader and toolbar were both absent, id still holds
    // R.id.loader because lookups stop at the first gap, so the message names loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
