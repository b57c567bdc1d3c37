/*
 * Binds the profile_chart_highlight_view layout, which has a single required TextView under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which throws a
 * NullPointerException with the resource name if that view is absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileChartHighlightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iiii;

  private ProfileChartHighlightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iiii) {
    this.rootView = rootView;
    this.iiii = iiii;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is explicit below.
    View root = inflater.inflate(R.layout.profile_chart_highlight_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChartHighlightViewBinding bind(@NonNull View rootView) {
    // With only one ID to check, no labeled block is needed: the null case throws directly.
    int id = R.id.iiii;
    TextView iiii = (TextView) rootView.findViewById(id);
    if (iiii == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new ProfileChartHighlightViewBinding((ConstraintLayout) rootView, iiii);
  }
}
