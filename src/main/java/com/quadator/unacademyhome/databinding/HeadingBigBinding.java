/*
 * Gives typed access to the heading_big layout, whose LinearLayout root must contain an
 * AppCompatTextView with ID tv_heading_text; inflate builds the tree, and bind checks for that
 * view and wraps both in a final holder.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class HeadingBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeadingText;

  private HeadingBigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHeadingText) {
    this.rootView = rootView;
    this.tvHeadingText = tvHeadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadingBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly after inflation.
    View root = inflater.inflate(R.layout.heading_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadingBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_heading_text;
      // findViewById searches the root and its descendants; a null result skips the constructor
      // and falls through to the exception.
      AppCompatTextView tvHeadingText = rootView.findViewById(id);
      if (tvHeadingText == null) {
        break missingId;
      }

      return new HeadingBigBinding((LinearLayout) rootView, tvHeadingText);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
