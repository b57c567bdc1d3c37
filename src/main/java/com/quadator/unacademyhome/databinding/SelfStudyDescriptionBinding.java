/*
 * Binds the self_study_description layout, a linear root holding a description text and a nested
 * linear container. inflate builds the layout unattached, optionally adds it to the parent and
 * passes its root to bind. bind checks the description first, then the bar, and throws naming the
 * first missing id, so a returned binding has both children.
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

public final class SelfStudyDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * A LinearLayout found by id inside the root, so it is a separate view from rootView even though
   * both share a type.
   */
  @NonNull
  public final LinearLayout verticalBar;

  private SelfStudyDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull LinearLayout verticalBar) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself, which bind needs; parent is
    // used only for layout params unless attachToParent leads to addView.
    View root = inflater.inflate(R.layout.self_study_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyDescriptionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // If tv_description is absent the block exits before vertical_bar is searched, so only the
    // first missing child is ever reported.
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      LinearLayout verticalBar = rootView.findViewById(id);
      if (verticalBar == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups; a root of another type throws
      // ClassCastException here.
      return new SelfStudyDescriptionBinding((LinearLayout) rootView, tvDescription, verticalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
