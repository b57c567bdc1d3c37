/*
 * Wraps the inflated activity_scholarship_test layout: a ConstraintLayout root holding a continue
 * button, a recycler, a horizontal loader, a title, a toolbar and a warning text. Callers inflate
 * through either overload and reach every child via public final fields. bind resolves the six
 * children in a fixed order and throws on the first one absent, so every field of a constructed
 * binding is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class ActivityScholarshipTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton continueButton;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHorizontalLoader horizontalLoader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView warningText;

  private ActivityScholarshipTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton continueButton, @NonNull UnEpoxyRecyclerView epoxyRecyclerView,
      @NonNull UnHorizontalLoader horizontalLoader, @NonNull AppCompatTextView title,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.horizontalLoader = horizontalLoader;
    this.title = title;
    this.toolbar = toolbar;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies the root's layout
    // params. Attaching happens via addView, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_scholarship_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, so a break leaves id on the failing view.
    // For example, if horizontal_loader is absent, the continue button and recycler are found, id
    // becomes R.id.horizontal_loader and the block is left, so title, toolbar and warning_text are
    // never searched for.
    missingId: {
      id = R.id.continue_button;
      UnButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_loader;
      UnHorizontalLoader horizontalLoader = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoader == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityScholarshipTestBinding((ConstraintLayout) rootView, continueButton,
          epoxyRecyclerView, horizontalLoader, title, toolbar, warningText);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
