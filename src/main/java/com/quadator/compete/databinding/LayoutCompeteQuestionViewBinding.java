/*
 * Binds the question layout, whose one required view is a CompeteWebView. inflate places the
 * layout's views directly inside the given parent and binds that parent, so getRoot returns the
 * caller's container. bind can also be used alone on a view that already holds the layout.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteWebView;

public final class LayoutCompeteQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteWebView wrappedWebView;

  private LayoutCompeteQuestionViewBinding(@NonNull View rootView,
      @NonNull CompeteWebView wrappedWebView) {
    this.rootView = rootView;
    this.wrappedWebView = wrappedWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit guard is needed because the annotation does not block a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached inside parent, and bind then searches parent for the web view's id.
    inflater.inflate(R.layout.layout_compete_question_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wrappedWebView;
      CompeteWebView wrappedWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrappedWebView == null) {
        break missingId;
      }

      // Reached only when the web view was found; otherwise control jumps past this return to the
      // error below, which names wrappedWebView.
      return new LayoutCompeteQuestionViewBinding((View) rootView, wrappedWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
