/*
 * Wraps the live_tag layout, a LinearLayout root holding a count container and its text view. Both
 * children are resolved once, so callers can set the live count without further lookups.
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

public final class LiveTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveCount;

  @NonNull
  public final AppCompatTextView tvLiveCount;

  private LiveTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiveCount,
      @NonNull AppCompatTextView tvLiveCount) {
    this.rootView = rootView;
    this.llLiveCount = llLiveCount;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ll_live_count is checked first, then tv_live_count. The first one not found breaks to the
    // throw with its id, so the message names that view.
    missingId: {
      id = R.id.ll_live_count;
      LinearLayout llLiveCount = (LinearLayout) rootView.findViewById(id);
      if (llLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_live_count;
      AppCompatTextView tvLiveCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvLiveCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // lookups succeed.
      return new LiveTagBinding((LinearLayout) rootView, llLiveCount, tvLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
