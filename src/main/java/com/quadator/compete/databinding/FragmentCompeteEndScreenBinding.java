/*
 * Gives the compete end screen typed access to six required views of fragment_compete_end_screen,
 * among them the result header, the milestone view, the Epoxy list and the competing-count text.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or call bind on a view they already inflated. bind resolves every child before the
 * constructor runs, so a binding is never created with a view missing; a missing id throws
 * instead.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteResultHeader;
import com.quadator.compete.ui.views.milestone.CompeteMilestoneUnlockView;

/**
 * Holds the views of fragment_compete_end_screen. The shareLoader include is exposed as a nested
 * LayoutCompeteShareLoaderBinding.
 */
public final class FragmentCompeteEndScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCompeteAgain;

  @NonNull
  public final CompeteResultHeader header;

  @NonNull
  public final CompeteMilestoneUnlockView milestoneUnlockView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Kept as a nested binding rather than a plain View, built from the include's root found under
   * R.id.shareLoader.
   */
  @NonNull
  public final LayoutCompeteShareLoaderBinding shareLoader;

  @NonNull
  public final AppCompatTextView tvCompetingCount;

  private FragmentCompeteEndScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCompeteAgain, @NonNull CompeteResultHeader header,
      @NonNull CompeteMilestoneUnlockView milestoneUnlockView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull LayoutCompeteShareLoaderBinding shareLoader,
      @NonNull AppCompatTextView tvCompetingCount) {
    this.rootView = rootView;
    this.btnCompeteAgain = btnCompeteAgain;
    this.header = header;
    this.milestoneUnlockView = milestoneUnlockView;
    this.recyclerView = recyclerView;
    this.shareLoader = shareLoader;
    this.tvCompetingCount = tvCompetingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompeteEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout params
    // for the root, and attaching is done by hand below, so the returned view is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_compete_end_screen, parent, false);
    if (attachToParent) {
      // parent may be null by its annotation, but attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteEndScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was being
    // looked for, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.btnCompeteAgain;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The order of these lookups decides which id is reported: with both header and recyclerView
      // absent, the message names header.
      AppCompatButton btnCompeteAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteAgain == null) {
        break missingId;
      }

      id = R.id.header;
      CompeteResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.milestoneUnlockView;
      CompeteMilestoneUnlockView milestoneUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneUnlockView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareLoader;
      View shareLoader = ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }
      // The include's view is bound at once, before tvCompetingCount is looked up.
      LayoutCompeteShareLoaderBinding binding_shareLoader = LayoutCompeteShareLoaderBinding.bind(shareLoader);

      id = R.id.tvCompetingCount;
      AppCompatTextView tvCompetingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetingCount == null) {
        break missingId;
      }

      return new FragmentCompeteEndScreenBinding((ConstraintLayout) rootView, btnCompeteAgain,
          header, milestoneUnlockView, recyclerView, binding_shareLoader, tvCompetingCount);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
