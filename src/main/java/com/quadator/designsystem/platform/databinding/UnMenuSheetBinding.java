/*
 * Wraps the un_menu_sheet layout, which exposes a single required text view, ums_button_text.
 * inflate adds the layout to the given parent and binds against that parent. bind throws a
 * NullPointerException naming the id when the text view is absent.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class UnMenuSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView umsButtonText;

  private UnMenuSheetBinding(@NonNull View rootView, @NonNull TextView umsButtonText) {
    this.rootView = rootView;
    this.umsButtonText = umsButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_menu_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static UnMenuSheetBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labelled-block pattern. The error
    // message has the same form.
    int id = R.id.ums_button_text;
    TextView umsButtonText = ViewBindings.findChildViewById(rootView, id);
    if (umsButtonText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the lookup found the text view.
    return new UnMenuSheetBinding(rootView, umsButtonText);
  }
}
