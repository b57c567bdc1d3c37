/*
 * Binds the practice-topic layout, whose root is an UnCollapsableHeaderLayout, to its epoxy list
 * and chapter text view. Besides the three-argument form, it offers a one-argument inflate that
 * produces a detached tree. Every inflate path ends in bind, which requires both children and
 * throws naming the first one missing.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.practice.R;

public final class FragmentPracticeTopicBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  @NonNull
  public final AppCompatTextView tvChapter;

  private FragmentPracticeTopicBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyView, @NonNull AppCompatTextView tvChapter) {
    this.rootView = rootView;
    this.epoxyView = epoxyView;
    this.tvChapter = tvChapter;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root takes no layout parameters
   * from a parent and is never added to one.
   */
  @NonNull
  public static FragmentPracticeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeTopicBinding bind(@NonNull View rootView) {
    int id;
    // If epoxy_view is absent, the break happens with id equal to R.id.epoxy_view and tv_chapter
    // is not searched.
    missingId: {
      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      // Both children are non-null here; the cast fails with ClassCastException if the root is not
      // an UnCollapsableHeaderLayout.
      return new FragmentPracticeTopicBinding((UnCollapsableHeaderLayout) rootView, epoxyView,
          tvChapter);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
