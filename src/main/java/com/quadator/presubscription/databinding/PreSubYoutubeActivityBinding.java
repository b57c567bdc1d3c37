/*
 * Binds a layout whose FrameLayout root holds an arrow image, a header text and a WebView. inflate
 * builds the view tree from pre_sub_youtube_activity and hands the root to bind. bind resolves the
 * three children by ID in that order and wraps them. A missing child aborts the binding with a
 * NullPointerException that names its resource.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PreSubYoutubeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBtn;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final WebView youtubeView;

  private PreSubYoutubeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowBtn, @NonNull AppCompatTextView headerText,
      @NonNull WebView youtubeView) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.headerText = headerText;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubYoutubeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's XML layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSubYoutubeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attachment happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pre_sub_youtube_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSubYoutubeActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that the error message can name it after a break.
    int id;
    missingId: {
      id = R.id.arrow_btn;
      AppCompatImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      WebView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The root must be this layout's FrameLayout for the cast to succeed.
      return new PreSubYoutubeActivityBinding((FrameLayout) rootView, arrowBtn, headerText,
          youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
