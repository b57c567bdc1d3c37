/*
 * Gives typed access to the header_session layout: inflate builds the view tree and passes its
 * root to bind, which finds the add and remove buttons and the title text by ID. It stores them
 * with the root in final fields. The root also serves as the header field, so the layout's
 * outermost view must be a LinearLayout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class HeaderSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView titleText;

  private HeaderSessionBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull LinearLayout header, @NonNull Button removeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.header = header;
    this.removeButton = removeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while still letting parent supply layout
    // params; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSessionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block reports the first view not found;
    // for example, a missing title_text leaves id at R.id.title_text.
    missingId: {
      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // No lookup here, because the root is the header view.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.remove_button;
      Button removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderSessionBinding((LinearLayout) rootView, addButton, header, removeButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
