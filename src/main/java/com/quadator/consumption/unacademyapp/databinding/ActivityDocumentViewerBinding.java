/*
 * Binds a ConstraintLayout root to its UnHeaderView header and a WebView, found under the header
 * and web_view ids. Callers either inflate activity_document_viewer or pass an existing view to
 * bind. Both routes end in bind, which throws a NullPointerException naming the missing id if
 * either child is absent.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;

public final class ActivityDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderView header;

  @NonNull
  public final WebView webView;

  private ActivityDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHeaderView header, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; addView below performs
    // the attach only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      UnHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children are found, so a root
      // of another type that has both children fails with ClassCastException.
      return new ActivityDocumentViewerBinding((ConstraintLayout) rootView, header, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
