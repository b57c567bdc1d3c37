/*
 * Holds typed references to the see_more_heading_item layout: a ConstraintLayout root with two
 * text views and a LinearLayout. inflate creates the tree and calls bind. bind checks each id in
 * turn and either builds the immutable holder or throws a NullPointerException naming the missing
 * view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SeeMoreHeadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView seeAllText;

  /**
   * Reached only through bind, so every argument has already passed a null check.
   */
  private SeeMoreHeadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView heading, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView seeAllText) {
    this.rootView = rootView;
    this.heading = heading;
    this.linearLayout2 = linearLayout2;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreHeadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreHeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root; when attachToParent is true it is
    // added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.see_more_heading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreHeadingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run heading, linearLayout2, see_all_text; the first null breaks out with id still
    // naming that view, and the return below is skipped.
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      AppCompatTextView seeAllText = rootView.findViewById(id);
      if (seeAllText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new SeeMoreHeadingItemBinding((ConstraintLayout) rootView, heading, linearLayout2,
          seeAllText);
    }
    // Produces a name such as "package:id/see_all_text" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
