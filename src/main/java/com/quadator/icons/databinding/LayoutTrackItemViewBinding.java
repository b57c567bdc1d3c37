/*
 * Holds typed references for a track item row: a LinearLayoutCompat root containing a
 * LinearLayout, a text view and a tick image. inflate creates the row, optionally attaches it, and
 * delegates to bind. bind resolves the three children in order and throws on the first one that is
 * absent. What the tick or offLayout show is left entirely to the caller.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutTrackItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout offLayout;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView tick;

  private LayoutTrackItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout offLayout, @NonNull AppCompatTextView text,
      @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.offLayout = offLayout;
    this.text = text;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attached only through addView below, so bind
    // never receives the parent by mistake.
    View root = inflater.inflate(R.layout.layout_track_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.off_layout;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of returning null.
      LinearLayout offLayout = ViewBindings.findChildViewById(rootView, id);
      if (offLayout == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // All three children were found by this point; only the root cast can still fail, if the
      // root is not a LinearLayoutCompat.
      return new LayoutTrackItemViewBinding((LinearLayoutCompat) rootView, offLayout, text, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
