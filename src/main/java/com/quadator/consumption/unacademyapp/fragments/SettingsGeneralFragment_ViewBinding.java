/*
 * Connects the views of a SettingsGeneralFragment layout to the fragment's fields, then releases
 * them. The constructor finds each of the sixteen fields by resource id under the given root view
 * and assigns it. Unbind clears the same sixteen fields so the fragment stops holding views from
 * that layout. The binding keeps the fragment between the two calls, and unbind may run only once
 * per binding.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;

public class SettingsGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SettingsGeneralFragment target;

  public SettingsGeneralFragment_ViewBinding(SettingsGeneralFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or an incompatible type throws IllegalStateException naming the quoted field, so fields
    // before the failing one stay assigned and later ones are never set.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'profilePicture'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", AutoCompleteTextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", AutoCompleteTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", UnCustomEditTextLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AutoCompleteTextView.class);
    target.mobileNumberEditTextLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_edit_text, "field 'mobileNumberEditTextLayout'", UnCustomEditTextLayout.class);
    target.bio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bio'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.email_confirm_button, "field 'saveButton'", Button.class);
    target.overlaySwitch = Utils.findRequiredViewAsType(source, R.id.overlay_switch, "field 'overlaySwitch'", SwitchCompat.class);
    target.switchMain = Utils.findRequiredViewAsType(source, R.id.switch_main, "field 'switchMain'", LinearLayout.class);
    target.switchRnWrap = Utils.findRequiredViewAsType(source, R.id.switch_rn_wrap, "field 'switchRnWrap'", LinearLayout.class);
    target.switchRn = Utils.findRequiredViewAsType(source, R.id.rn_switch, "field 'switchRn'", SwitchCompat.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.test_login_button, "field 'loginButton'", Button.class);
    target.downloadRadioGroup = Utils.findRequiredViewAsType(source, R.id.download_radio_group, "field 'downloadRadioGroup'", RadioGroup.class);
    // The untyped lookup assigns a plain View with no cast, so only the presence of the id is
    // checked for borderDownloadOptions.
    target.borderDownloadOptions = Utils.findRequiredView(source, R.id.download_options_border, "field 'borderDownloadOptions'");
    target.downloadPreferencesText = Utils.findRequiredViewAsType(source, R.id.download_preferences_text, "field 'downloadPreferencesText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsGeneralFragment target = this.target;
    // A second call fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the assignments below act on the local copy
    // taken above.
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding needs a matching line
    // in both places.
    target.profilePicture = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.username = null;
    target.mobileNumberEditTextLayout = null;
    target.bio = null;
    target.saveButton = null;
    target.overlaySwitch = null;
    target.switchMain = null;
    target.switchRnWrap = null;
    target.switchRn = null;
    target.loginButton = null;
    target.downloadRadioGroup = null;
    target.borderDownloadOptions = null;
    target.downloadPreferencesText = null;
  }
}
