/*
 * Binds a result header holding an UnHorizontalLoader, a title text and a MaterialToolbar, all
 * placed directly into a caller-supplied container. inflate adds the layout's children to parent
 * and binds parent, so the binding's root is that container. bind alone works on any tree that
 * already has the three ids, and it throws naming the first one that is absent.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.practice.R;

public final class LayoutPracticeResultHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutPracticeResultHeaderBinding(@NonNull View rootView, @NonNull UnHorizontalLoader loader,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this gives a null parent an immediate
    // error that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_practice_result_header, parent);
    return bind(parent);
  }

  /**
   * Searches loader, title and toolbar in that order. If title is absent, id is R.id.title when
   * the block exits, and toolbar is never searched.
   */
  @NonNull
  public static LayoutPracticeResultHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      // The root stays a plain View, so no cast can fail here.
      return new LayoutPracticeResultHeaderBinding(rootView, loader, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
