/*
 * Binds a ConstraintLayout-rooted layout to its single required UnFilterView child, found under
 * the ID rootFilter. bind either returns a binding holding the root and that child or throws,
 * naming the missing ID.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.testfeature.R;

public final class TestFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnFilterView rootFilter;

  private TestFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnFilterView rootFilter) {
    this.rootView = rootView;
    this.rootFilter = rootFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The first lookup assigns id before any break can run, which gives id a value on every path
      // to the code after the block.
      UnFilterView rootFilter = ViewBindings.findChildViewById(rootView, id = R.id.rootFilter);
      if (rootFilter == null) {
        break missingId;
      }

      return new TestFilterLayoutBinding((ConstraintLayout) rootView, rootFilter);
    }
    // Runs only when the filter view was not found; the message names the rootFilter resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
