/*
 * Holds typed references into an inflated educator card: a LinearLayout root, an EpoxyRecyclerView
 * and a see-all text view. inflate builds the layout and passes its root to bind. bind looks up
 * both children by ID and fails with a NullPointerException that names the first one it cannot
 * find.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class EducatorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView evEducator;

  @NonNull
  public final AppCompatTextView seeAllEducators;

  private EducatorCardBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView evEducator, @NonNull AppCompatTextView seeAllEducators) {
    this.rootView = rootView;
    this.evEducator = evEducator;
    this.seeAllEducators = seeAllEducators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the card root itself. Attaching
    // happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.educator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.ev_educator;
      EpoxyRecyclerView evEducator = (EpoxyRecyclerView) rootView.findViewById(id);
      if (evEducator == null) {
        break missingId;
      }

      id = R.id.see_all_educators;
      // If a view with this ID is of another type, this cast throws ClassCastException instead.
      AppCompatTextView seeAllEducators = (AppCompatTextView) rootView.findViewById(id);
      if (seeAllEducators == null) {
        break missingId;
      }

      return new EducatorCardBinding((LinearLayout) rootView, evEducator, seeAllEducators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
