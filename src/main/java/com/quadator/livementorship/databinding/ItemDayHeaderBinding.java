/*
 * Binds a day-header item with a date text, a day text and two divider views. inflate builds
 * R.layout.item_day_header and hands its root to bind. bind finds each child by id in a fixed
 * order and keeps them in final fields next to the root. The root ConstraintLayout serves as both
 * getRoot and container, and a missing child aborts binding with a NullPointerException naming the
 * first absent id.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemDayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  private ItemDayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dateText, @NonNull TextView dayText,
      @NonNull View dividerBottom, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
    this.dayText = dayText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. Because of the manual addView below, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type fails with ClassCastException
      // rather than a missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      // dividerBottom and dividerTop are typed as plain View, so any view class carrying these ids
      // satisfies the lookup.
      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      // This is the last lookup. If both dividers are missing, the message names divider_bottom
      // because it is checked first.
      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      return new ItemDayHeaderBinding((ConstraintLayout) rootView, container, dateText, dayText,
          dividerBottom, dividerTop);
    }
    // id still holds the failed lookup, because each step assigns it just before its findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
