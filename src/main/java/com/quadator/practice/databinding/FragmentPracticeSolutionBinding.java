/*
 * Gives typed access to the four required children of the practice-solution layout: a continue
 * button, a header, an epoxy recycler view and a nested scroll view. inflate builds the tree
 * without attaching it, optionally adds it to parent, then defers to bind. bind looks each child
 * up in a fixed order and throws on the first one absent, and the root must be a ConstraintLayout.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.practice.R;

public final class FragmentPracticeSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew continuePracticeButton;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPracticeSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew continuePracticeButton, @NonNull UnHeaderLayout header,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.continuePracticeButton = continuePracticeButton;
    this.header = header;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeSolutionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; it must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_practice_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeSolutionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break out of this block leaves it naming the absent view.
    // With the header missing, for example, the message names R.id.header, and recyclerView and
    // scrollView are not searched.
    missingId: {
      id = R.id.continuePracticeButton;
      UnButtonNew continuePracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeButton == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentPracticeSolutionBinding((ConstraintLayout) rootView,
          continuePracticeButton, header, recyclerView, scrollView);
    }
    // Reached only through a break; the resource name makes the thrown message point at the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
