/*
 * Binds three required views from a source view onto an EmailInputActivity's fields, and keeps the
 * target so that unbind can clear those fields later. Unbind may run only once per binding.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.CustomTitleHeader;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;

public final class EmailInputActivity_ViewBinding implements Unbinder {
  public EmailInputActivity target;

  public EmailInputActivity_ViewBinding(EmailInputActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has the wrong type, and the quoted
    // field name appears in that error.
    target.pageHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'pageHeader'", CustomTitleHeader.class);
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.custom_edit_text, "field 'emailEditTextLayout'", UnCustomEditTextLayout.class);
    target.getOTPButton = Utils.findRequiredViewAsType(source, R.id.get_otp_button, "field 'getOTPButton'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call hit the exception above.
    this.target = null;

    target.pageHeader = null;
    target.emailEditTextLayout = null;
    target.getOTPButton = null;
  }
}
