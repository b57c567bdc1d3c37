/*
 * Binds a store button block: a LinearLayout root holding a required subtext view and a required
 * UnButtonNew button, exposed as typed fields.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.store.R;

public final class StoreButtonWithSubtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getSubCardText;

  @NonNull
  public final UnButtonNew storeGetSubBtn;

  private StoreButtonWithSubtextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getSubCardText, @NonNull UnButtonNew storeGetSubBtn) {
    this.rootView = rootView;
    this.getSubCardText = getSubCardText;
    this.storeGetSubBtn = storeGetSubBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreButtonWithSubtextBinding bind(@NonNull View rootView) {
    // get_sub_card_text is checked before store_get_sub_btn; when both are missing only the
    // subtext view is named, because the first failure ends the lookups.
    int id;
    missingId: {
      id = R.id.get_sub_card_text;
      TextView getSubCardText = ViewBindings.findChildViewById(rootView, id);
      if (getSubCardText == null) {
        break missingId;
      }

      id = R.id.store_get_sub_btn;
      // Cast to UnButtonNew on assignment, so another widget type under this ID throws
      // ClassCastException here.
      UnButtonNew storeGetSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeGetSubBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast even after both children were found.
      return new StoreButtonWithSubtextBinding((LinearLayout) rootView, getSubCardText,
          storeGetSubBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
