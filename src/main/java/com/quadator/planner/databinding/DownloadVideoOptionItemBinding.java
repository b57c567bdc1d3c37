/*
 * Wraps one video download option row, giving typed access to its root linear layout, file size
 * text and label text. The row can be inflated through inflate, which then delegates to bind, or
 * an existing view can be passed to bind directly. Both paths check that each required child
 * exists and throw if one is absent.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class DownloadVideoOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoOption;

  @NonNull
  public final AppCompatTextView tvVideoFileSize;

  @NonNull
  public final AppCompatTextView tvVideoLabel;

  private DownloadVideoOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoOption, @NonNull AppCompatTextView tvVideoFileSize,
      @NonNull AppCompatTextView tvVideoLabel) {
    this.rootView = rootView;
    this.llVideoOption = llVideoOption;
    this.tvVideoFileSize = tvVideoFileSize;
    this.tvVideoLabel = tvVideoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters but returns the
    // row itself, which bind needs as its root; attaching is then done by hand below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.download_video_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoOptionItemBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the ID that is reported.
    int id;
    missingId: {
      // The option container and the root are one object, so a root of any other type throws
      // ClassCastException here.
      LinearLayout llVideoOption = (LinearLayout) rootView;

      id = R.id.tv_video_file_size;
      AppCompatTextView tvVideoFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFileSize == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      AppCompatTextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      return new DownloadVideoOptionItemBinding((LinearLayout) rootView, llVideoOption,
          tvVideoFileSize, tvVideoLabel);
    }
    // Lookups stop at the first absent view, so if both text views are missing only
    // tv_video_file_size is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
