/*
 * Fills the heading text, invite button and dismiss control of an InvitationSuccessfullActivity
 * from views found by id, and nulls them again in unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvitationSuccessfullActivity_ViewBinding implements Unbinder {
  private InvitationSuccessfullActivity target;

  public InvitationSuccessfullActivity_ViewBinding(InvitationSuccessfullActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationSuccessfullActivity_ViewBinding(InvitationSuccessfullActivity target,
      View source) {
    this.target = target;

    target.textHead = Utils.findRequiredViewAsType(source, R.id.text_head, "field 'textHead'", TextView.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.invite_btn, "field 'inviteBtn'", Button.class);
    // The dismiss control is bound as a TextView, while the invite control must be a Button. If
    // the layout gave the invite id to a plain TextView, that lookup would throw.
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismiss_btn, "field 'dismissBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationSuccessfullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws.
    this.target = null;

    target.textHead = null;
    target.inviteBtn = null;
    target.dismissBtn = null;
  }
}
