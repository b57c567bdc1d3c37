/*
 * Fills SettingsSecurityFragment's three password inputs and its save button from the inflated
 * layout, matching each one by id, and nulls all four fields again on unbind(). The lookups are
 * required lookups, so a missing id fails at binding time.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class SettingsSecurityFragment_ViewBinding implements Unbinder {
  public SettingsSecurityFragment target;

  public SettingsSecurityFragment_ViewBinding(SettingsSecurityFragment target, View source) {
    this.target = target;

    // The inputs are typed as AutoCompleteTextView, so the layout's views must be that type or a
    // subclass of it.
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPassword'", AutoCompleteTextView.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", AutoCompleteTextView.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", AutoCompleteTextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.email_confirm_button, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SettingsSecurityFragment target = this.target;
    // A second unbind() call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.saveBtn = null;
  }
}
