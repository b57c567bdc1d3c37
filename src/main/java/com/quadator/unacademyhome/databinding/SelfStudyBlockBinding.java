/*
 * Holds typed references to the self_study_block layout, whose root is a ConstraintLayout
 * containing two ImageViews, a LinearLayout and a heading text view. inflate builds the tree and
 * passes its root to bind. bind resolves each view by id, stops at the first one missing with a
 * NullPointerException that names it, and otherwise returns an immutable holder.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SelfStudyBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockVector;

  @NonNull
  public final ImageView clouds;

  /**
   * Exposed as a LinearLayout, so callers can add or remove child rows through it.
   */
  @NonNull
  public final LinearLayout selfStudyItems;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private SelfStudyBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blockVector,
      @NonNull ImageView clouds, @NonNull LinearLayout selfStudyItems,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.blockVector = blockVector;
    this.clouds = clouds;
    this.selfStudyItems = selfStudyItems;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.self_study_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought, so a break carries that id to the
    // error below; the order block_vector, clouds, self_study_items, tv_heading decides which view
    // is named when several are missing.
    missingId: {
      id = R.id.block_vector;
      ImageView blockVector = rootView.findViewById(id);
      if (blockVector == null) {
        break missingId;
      }

      id = R.id.clouds;
      ImageView clouds = rootView.findViewById(id);
      if (clouds == null) {
        break missingId;
      }

      id = R.id.self_study_items;
      LinearLayout selfStudyItems = rootView.findViewById(id);
      if (selfStudyItems == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new SelfStudyBlockBinding((ConstraintLayout) rootView, blockVector, clouds,
          selfStudyItems, tvHeading);
    }
    // For a missing clouds view, the message ends with ":id/clouds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
