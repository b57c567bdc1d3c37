/*
 * Binds a video download option row: a LinearLayout root, also exposed as llVideoOption, holding a
 * label and a file-size AppCompatTextView. inflate inflates the row detached, attaches it when
 * asked, and calls bind. bind casts the root and looks up both text views, throwing if either is
 * missing.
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
    // false keeps the inflater from attaching the row. The optional addView below does that
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.download_video_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoOptionItemBinding bind(@NonNull View rootView) {
    // The option container is the root itself, so this cast runs before any lookup. A root of
    // another type fails here with ClassCastException instead of a missing-ID message.
    LinearLayout llVideoOption = (LinearLayout) rootView;

    int id;
    missingId: {
      // The file size is checked before the label, so if both are missing the message names
      // tv_video_file_size.
      id = R.id.tv_video_file_size;
      AppCompatTextView tvVideoFileSize = rootView.findViewById(id);
      if (tvVideoFileSize == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      AppCompatTextView tvVideoLabel = rootView.findViewById(id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llVideoOption, so getRoot and llVideoOption
      // refer to the same view.
      return new DownloadVideoOptionItemBinding((LinearLayout) rootView, llVideoOption,
          tvVideoFileSize, tvVideoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
