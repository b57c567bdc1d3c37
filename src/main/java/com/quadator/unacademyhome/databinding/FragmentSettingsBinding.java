/*
 * Gives typed access to the fragment_settings layout: a ConstraintLayout root with a material
 * toolbar and its divider, an Epoxy recycler view and a version text view. inflate builds the
 * tree, attaches it only on request, and delegates to bind. bind finds the four children by ID in
 * a fixed order and passes them to the private constructor, so every field is set once and is
 * never null.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.unacademyhome.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final AppCompatTextView tvVersion;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls addView
    // on it. The inflater itself is told not to attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if recycler_view and toolbar are present but toolbarDivider is not, id holds
    // R.id.toolbarDivider at the break, and tv_version is not searched.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = rootView.findViewById(id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; after the four lookups succeed, any
      // other root type throws a ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, recyclerView, toolbar,
          toolbarDivider, tvVersion);
    }
    // getResourceName converts the integer ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
