/*
 * Wraps the HTML-content bottom sheet layout and keeps its bottom-sheet header, title text and
 * PracticeWebView as final fields. Both inflate overloads end in bind, which finds the three views
 * in a fixed order under the constraint-layout root. Any absent view stops the search and makes
 * bind throw, so a returned binding always has all three fields set.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.PracticeWebView;

public final class FragmentPracticeFeatureHtmlContentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader divider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final PracticeWebView webView;

  private FragmentPracticeFeatureHtmlContentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader divider, @NonNull AppCompatTextView title,
      @NonNull PracticeWebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeFeatureHtmlContentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeFeatureHtmlContentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachment happens below, so true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_practice_feature_html_content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeFeatureHtmlContentBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports which one is absent.
    int id;
    missingId: {
      // Order is divider, title, webView; when several are absent, only the first in that order is
      // reported.
      id = R.id.divider;
      UnBottomSheetHeader divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      PracticeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new FragmentPracticeFeatureHtmlContentBottomSheetBinding((ConstraintLayout) rootView,
          divider, title, webView);
    }
    // id still holds the failed lookup: with divider and title found but webView absent, the
    // message ends with a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
