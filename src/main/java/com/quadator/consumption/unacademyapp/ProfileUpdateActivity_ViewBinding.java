/*
 * Attaches the profile screen's four view fields and routes the next button's clicks to
 * onMyProfileNextButton, via ButterKnife's Unbinder. The button is looked up by id but kept in
 * this binding, not in the activity, so unbind can remove its click listener as well as nulling
 * the fields.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.CustomTitleHeader;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;

public class ProfileUpdateActivity_ViewBinding implements Unbinder {
  private ProfileUpdateActivity target;

  /**
   * Kept so unbind can detach the click listener; the activity has no field for this button.
   */
  private View nextButtonView;

  public ProfileUpdateActivity_ViewBinding(ProfileUpdateActivity target) {
    // Searches the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileUpdateActivity_ViewBinding(final ProfileUpdateActivity target, View source) {
    this.target = target;

    target.myProfileLoginHeader = Utils.findRequiredViewAsType(source, R.id.my_profile_login_header, "field 'myProfileLoginHeader'", CustomTitleHeader.class);
    target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditTextLayout'", UnCustomEditTextLayout.class);
    target.myProfileEmailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.my_profile_email_address_edit_text, "field 'myProfileEmailEditTextLayout'", UnCustomEditTextLayout.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logoutButton'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_profile_next_button, "method 'onMyProfileNextButton'");
    nextButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until the reset it posts to the main
    // thread runs, so a fast double tap submits the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyProfileNextButton();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUpdateActivity target = this.target;
    // A repeated unbind throws here; a second run would also fail on the already-nulled button
    // reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProfileLoginHeader = null;
    target.nameEditTextLayout = null;
    target.myProfileEmailEditTextLayout = null;
    target.logoutButton = null;

    // Removing the listener stops the anonymous class, which holds the activity, from being
    // reachable through the button.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
