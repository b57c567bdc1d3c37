/*
 * Wraps a root that is itself the custom expandable-text view, with no child lookups. bind only
 * checks for null and casts, so getRoot and viewRoot always return the same object.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.askadoubt.ui.customviews.MyDoubtsWithExpandableText;

public final class ListItemDoubtSubjectViewWithExpandableTextBinding implements ViewBinding {
  @NonNull
  private final MyDoubtsWithExpandableText rootView;

  @NonNull
  public final MyDoubtsWithExpandableText viewRoot;

  private ListItemDoubtSubjectViewWithExpandableTextBinding(
      @NonNull MyDoubtsWithExpandableText rootView, @NonNull MyDoubtsWithExpandableText viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public MyDoubtsWithExpandableText getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoubtSubjectViewWithExpandableTextBinding bind(@NonNull View rootView) {
    // This check is explicit despite @NonNull, because a null root would pass the cast and yield a
    // holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyDoubtsWithExpandableText viewRoot = (MyDoubtsWithExpandableText) rootView;

    return new ListItemDoubtSubjectViewWithExpandableTextBinding((MyDoubtsWithExpandableText) rootView, viewRoot);
  }
}
