/*
 * Attaches the mobile-number entry screen's nine view fields to their views by id and detaches
 * them on unbind, through ButterKnife's Unbinder. Lookups go through the root view passed in or,
 * by default, the activity's decor view. The design-system button and header types, plus the
 * custom edit-text layout, are matched by class as well as id.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public class MobileNumberInputActivity_ViewBinding implements Unbinder {
  private MobileNumberInputActivity target;

  public MobileNumberInputActivity_ViewBinding(MobileNumberInputActivity target) {
    // Relies on setContentView having run already, since the decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MobileNumberInputActivity_ViewBinding(MobileNumberInputActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, whose
    // message names the field, so this constructor fails fast on layout mismatches.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.custom_edit_text, "field 'phoneEditTextLayout'", CustomEditTextLayout.class);
    target.getOTPButton = Utils.findRequiredViewAsType(source, R.id.get_otp_button, "field 'getOTPButton'", UnButtonNew.class);
    target.subscriptionInfo = Utils.findRequiredViewAsType(source, R.id.subscription_info, "field 'subscriptionInfo'", RelativeLayout.class);
    target.ivGoalIcon = Utils.findRequiredViewAsType(source, R.id.goal_icon, "field 'ivGoalIcon'", ImageView.class);
    target.tvGoalName = Utils.findRequiredViewAsType(source, R.id.goal_name, "field 'tvGoalName'", TextView.class);
    target.tvGoalSubTitle = Utils.findRequiredViewAsType(source, R.id.goal_sub_title, "field 'tvGoalSubTitle'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", UnHeaderLayout.class);
  }

  @Override
  public void unbind() {
    MobileNumberInputActivity target = this.target;
    // Guards against double unbinding: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the view references so the views are not held past
    // unbind.
    target.title = null;
    target.subTitle = null;
    target.phoneEditTextLayout = null;
    target.getOTPButton = null;
    target.subscriptionInfo = null;
    target.ivGoalIcon = null;
    target.tvGoalName = null;
    target.tvGoalSubTitle = null;
    target.header = null;
  }
}
