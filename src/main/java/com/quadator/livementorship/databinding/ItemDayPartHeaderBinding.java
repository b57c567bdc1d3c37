/*
 * Binds a day-part header item whose only child view is a text view. inflate builds
 * R.layout.item_day_part_header, and bind finds day_part_text by id and stores it with the
 * LinearLayout root. That root is exposed both through getRoot and as container. A missing text
 * view makes bind throw a NullPointerException naming day_part_text.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemDayPartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayPartText;

  private ItemDayPartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dayPartText) {
    this.rootView = rootView;
    this.container = container;
    this.dayPartText = dayPartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and the item root, not the parent, reaches
    // bind. Attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_day_part_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPartHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before the text
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.day_part_text;
      TextView dayPartText = rootView.findViewById(id);
      if (dayPartText == null) {
        break missingId;
      }

      return new ItemDayPartHeaderBinding((LinearLayout) rootView, container, dayPartText);
    }
    // With a single lookup, the name reported here can only be day_part_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
