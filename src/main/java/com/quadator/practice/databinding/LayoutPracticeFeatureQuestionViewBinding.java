/*
 * Binds the single PracticeWebView of layout_practice_feature_question_view. inflate attaches the
 * layout to a supplied parent and passes that parent to bind, which keeps it as the root and
 * throws a NullPointerException naming the id if the web view is absent.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;
import com.quadator.practice.ui.views.PracticeWebView;

public final class LayoutPracticeFeatureQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PracticeWebView wrappedWebView;

  private LayoutPracticeFeatureQuestionViewBinding(@NonNull View rootView,
      @NonNull PracticeWebView wrappedWebView) {
    this.rootView = rootView;
    this.wrappedWebView = wrappedWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeFeatureQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the web view ends up under parent
    // and bind(parent) can find it.
    inflater.inflate(R.layout.layout_practice_feature_question_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPracticeFeatureQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that the failure path can report this id by name.
      id = R.id.wrappedWebView;
      PracticeWebView wrappedWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrappedWebView == null) {
        break missingId;
      }

      return new LayoutPracticeFeatureQuestionViewBinding(rootView, wrappedWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
