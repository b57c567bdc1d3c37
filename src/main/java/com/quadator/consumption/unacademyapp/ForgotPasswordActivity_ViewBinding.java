/*
 * Binds the back button, email input layout, confirm control and loader of a
 * ForgotPasswordActivity from its window's view tree, and releases them on unbind. A second unbind
 * throws, the same as in the other bindings.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Defaults the search root to the target window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.un_forgot_password_edit_text, "field 'emailEditTextLayout'", CustomEditTextLayout.class);
    // Typed as TextView, so the confirm control may be any TextView subclass in the layout. A view
    // of another type fails the type check with the field name in the message.
    target.emailConfirmButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_confirm_button, "field 'emailConfirmButton'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.emailEditTextLayout = null;
    target.emailConfirmButton = null;
    target.loader = null;
  }
}
