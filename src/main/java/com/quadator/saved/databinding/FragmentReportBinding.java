/*
 * Binds the report fragment layout and exposes its child views as fields. inflate inflates the
 * layout into a detached root and hands it to bind. bind looks up eight views in a fixed order,
 * stops at the first one that is missing, and throws with that view's resource name. On success
 * the binding holds only non-null references, and each one stays fixed for the life of the object.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.saved.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnButton submitButton;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  /**
   * Only bind calls this, once all eight views have been found, so no argument is null by the time
   * it runs.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull View divider,
      @NonNull View dividerToolbar, @NonNull EpoxyRecyclerView epoxyRecyclerView,
      @NonNull UnHorizontalLoader loader, @NonNull UnButton submitButton,
      @NonNull AppCompatTextView toolbar, @NonNull AppCompatImageView toolbarIcon) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.divider = divider;
    this.dividerToolbar = dividerToolbar;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.loader = loader;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the layout's own root, not the parent, reaches bind. When
   * attachToParent is true the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all eight ids among its descendants. The cast
   * is applied only after every lookup succeeds, so a missing view is reported before a wrong root
   * type.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup. If, say, the loader is missing, the four lookups
      // before it succeed, id holds R.id.loader at the break, and the exception names that
      // resource.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppCompatTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      return new FragmentReportBinding((ConstraintLayout) rootView, bottomContainer, divider,
          dividerToolbar, epoxyRecyclerView, loader, submitButton, toolbar, toolbarIcon);
    }
    // The message carries the full package:type/entry name of the missing id, so a layout without
    // one of these views fails here at bind time instead of later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
