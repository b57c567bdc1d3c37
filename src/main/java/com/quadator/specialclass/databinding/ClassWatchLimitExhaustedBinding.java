/*
 * Gives typed access to the views of the class_watch_limit_exhausted layout: a LinearLayout root
 * holding a title, a subtitle, a time text and an end image. inflate builds the view tree and
 * passes it to bind. bind looks up each required id under the root in a fixed order. If every view
 * is found, it returns a binding holding them; otherwise it throws, naming the first id it could
 * not find.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadator.specialclass.R;

/**
 * Card shown when the special-class watch limit is used up: title, subtitle, reset countdown and an end image.
 */
public final class ClassWatchLimitExhaustedBinding implements ViewBinding {
  /**
   * This is the inflated root, which getRoot exposes as the view to add to a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView imgEnd;

  private ClassWatchLimitExhaustedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTime,
      @NonNull ImageView imgEnd) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.imgEnd = imgEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassWatchLimitExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassWatchLimitExhaustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the root's layout params come from parent. It is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.class_watch_limit_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassWatchLimitExhaustedBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the error after the block can name it.
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the error. A complete
    // lookup cannot fall through, because the block ends in a return.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ClassWatchLimitExhaustedBinding((LinearLayout) rootView, tvTitle, tvSubtitle, tvTime, imgEnd);
    }
    // For example, if tv_time is absent, id still holds R.id.tv_time, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
