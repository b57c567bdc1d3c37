/*
 * Binds a three-child row layout rooted in a ConstraintLayout, made of a ShapeableImageView, an
 * AppCompatImageView and a title text view. bind takes an existing root and either returns a
 * binding with all three set or throws naming the first missing id.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.testfeature.R;

public final class TestDetailModelSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatTextView title;

  private TestDetailModelSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull AppCompatImageView navIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.navIcon = navIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves icon, then nav_icon, then title. Each must be a descendant of rootView and castable
   * to its declared type.
   */
  @NonNull
  public static TestDetailModelSolutionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // icon and nav_icon have different declared classes, so a layout that swaps their views
      // fails with ClassCastException at one of these assignments.
      id = R.id.nav_icon;
      AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three are non-null; the root cast happens here.
      return new TestDetailModelSolutionBinding((ConstraintLayout) rootView, icon, navIcon, title);
    }
    // For example, a root with icon and title but no nav_icon gives a message ending in
    // ":id/nav_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
