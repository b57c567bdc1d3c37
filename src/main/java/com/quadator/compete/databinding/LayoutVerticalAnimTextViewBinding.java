/*
 * Exposes two text views, currentTextView and nextTextView, from one layout. inflate merges the
 * layout's children into a caller's parent and then bind looks up both IDs inside that parent,
 * failing with the name of the first ID that is absent.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutVerticalAnimTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView currentTextView;

  @NonNull
  public final AppCompatTextView nextTextView;

  private LayoutVerticalAnimTextViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView currentTextView, @NonNull AppCompatTextView nextTextView) {
    this.rootView = rootView;
    this.currentTextView = currentTextView;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static LayoutVerticalAnimTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes before inflate so a missing parent is reported by name instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_vertical_anim_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVerticalAnimTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is cast to AppCompatTextView on assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking.
      id = R.id.currentTextView;
      AppCompatTextView currentTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTextView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      AppCompatTextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      return new LayoutVerticalAnimTextViewBinding(rootView, currentTextView,
          nextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
