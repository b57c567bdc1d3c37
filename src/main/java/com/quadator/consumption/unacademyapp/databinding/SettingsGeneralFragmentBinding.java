/*
 * Binds the views of the general settings screen to typed fields. bind walks 23 child IDs in a
 * fixed order, casting each hit to its widget type. Two of the hits are included edit-text
 * layouts, which it wraps at once in nested UnEditTextLayoutBinding objects, so their inner
 * widgets are reached through those bindings. Only when every lookup succeeds is the root cast to
 * NestedScrollView and handed with all parts to the private constructor. Any missing ID stops the
 * walk and raises a NullPointerException naming it.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class SettingsGeneralFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView becomeEducator;

  @NonNull
  public final AutoCompleteTextView bio;

  @NonNull
  public final View downloadOptionsBorder;

  @NonNull
  public final TextView downloadPreferencesText;

  @NonNull
  public final RadioGroup downloadRadioGroup;

  @NonNull
  public final ImageView editImageDrawable;

  /**
   * This field holds the binding of the included edit-text layout, not a view. Its root view comes
   * from email.getRoot(), and its own fields expose the inner widgets.
   */
  @NonNull
  public final UnEditTextLayoutBinding email;

  @NonNull
  public final Button emailConfirmButton;

  @NonNull
  public final AutoCompleteTextView firstName;

  @NonNull
  public final AutoCompleteTextView lastName;

  /**
   * This is built the same way as email, from a second include of the same layout. The two
   * sub-bindings have identical fields but hold distinct views.
   */
  @NonNull
  public final UnEditTextLayoutBinding mobileNumberEditText;

  @NonNull
  public final SwitchCompat overlaySwitch;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final FrameLayout profilePictureContainer;

  @NonNull
  public final RadioButton radioSaveToPhone;

  @NonNull
  public final RadioButton radioSaveToSdcard;

  @NonNull
  public final SwitchCompat rnSwitch;

  @NonNull
  public final LinearLayout switchMain;

  @NonNull
  public final LinearLayout switchRnWrap;

  @NonNull
  public final LinearLayout switchWrap;

  @NonNull
  public final Button testLoginButton;

  @NonNull
  public final AutoCompleteTextView username;

  @NonNull
  public final TextView version;

  /**
   * Being private, the constructor leaves bind as the only way to get an instance. Each argument
   * is stored as given, and the fields are final.
   */
  private SettingsGeneralFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView becomeEducator, @NonNull AutoCompleteTextView bio,
      @NonNull View downloadOptionsBorder, @NonNull TextView downloadPreferencesText,
      @NonNull RadioGroup downloadRadioGroup, @NonNull ImageView editImageDrawable,
      @NonNull UnEditTextLayoutBinding email, @NonNull Button emailConfirmButton,
      @NonNull AutoCompleteTextView firstName, @NonNull AutoCompleteTextView lastName,
      @NonNull UnEditTextLayoutBinding mobileNumberEditText,
      @NonNull SwitchCompat overlaySwitch, @NonNull ImageView profilePicture,
      @NonNull FrameLayout profilePictureContainer, @NonNull RadioButton radioSaveToPhone,
      @NonNull RadioButton radioSaveToSdcard, @NonNull SwitchCompat rnSwitch,
      @NonNull LinearLayout switchMain, @NonNull LinearLayout switchRnWrap,
      @NonNull LinearLayout switchWrap, @NonNull Button testLoginButton,
      @NonNull AutoCompleteTextView username, @NonNull TextView version) {
    this.rootView = rootView;
    this.becomeEducator = becomeEducator;
    this.bio = bio;
    this.downloadOptionsBorder = downloadOptionsBorder;
    this.downloadPreferencesText = downloadPreferencesText;
    this.downloadRadioGroup = downloadRadioGroup;
    this.editImageDrawable = editImageDrawable;
    this.email = email;
    this.emailConfirmButton = emailConfirmButton;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobileNumberEditText = mobileNumberEditText;
    this.overlaySwitch = overlaySwitch;
    this.profilePicture = profilePicture;
    this.profilePictureContainer = profilePictureContainer;
    this.radioSaveToPhone = radioSaveToPhone;
    this.radioSaveToSdcard = radioSaveToSdcard;
    this.rnSwitch = rnSwitch;
    this.switchMain = switchMain;
    this.switchRnWrap = switchRnWrap;
    this.switchWrap = switchWrap;
    this.testLoginButton = testLoginButton;
    this.username = username;
    this.version = version;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the object bind received, already cast to NestedScrollView in bind.
    return rootView;
  }

  @NonNull
  public static SettingsGeneralFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, and a break leaves the block with id set to the failed one. Only
    // the first missing view is reported, and no lookup after it is tried.
    missingId: {
      id = R.id.become_educator;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // with ClassCastException at the assignment, not with the missing-ID error.
      TextView becomeEducator = ViewBindings.findChildViewById(rootView, id);
      if (becomeEducator == null) {
        break missingId;
      }

      id = R.id.bio;
      AutoCompleteTextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.download_options_border;
      View downloadOptionsBorder = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionsBorder == null) {
        break missingId;
      }

      id = R.id.download_preferences_text;
      TextView downloadPreferencesText = ViewBindings.findChildViewById(rootView, id);
      if (downloadPreferencesText == null) {
        break missingId;
      }

      id = R.id.download_radio_group;
      RadioGroup downloadRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadRadioGroup == null) {
        break missingId;
      }

      id = R.id.edit_image_drawable;
      ImageView editImageDrawable = ViewBindings.findChildViewById(rootView, id);
      if (editImageDrawable == null) {
        break missingId;
      }

      id = R.id.email;
      // This is looked up as a plain View because it is the root of an included layout, which is
      // bound separately just below.
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // The nested bind runs right away. A child missing inside the email include throws its own
      // NullPointerException naming the inner ID, before email_confirm_button or any later ID is
      // checked. The included root must also be an UnCustomEditTextLayout, since the nested bind
      // casts it.
      UnEditTextLayoutBinding binding_email = UnEditTextLayoutBinding.bind(email);

      id = R.id.email_confirm_button;
      Button emailConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmButton == null) {
        break missingId;
      }

      id = R.id.first_name;
      AutoCompleteTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      AutoCompleteTextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mobile_number_edit_text;
      View mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }
      // This is the same nested binding as for email. Both includes must hold every child that
      // UnEditTextLayoutBinding requires, or the walk stops here.
      UnEditTextLayoutBinding binding_mobileNumberEditText = UnEditTextLayoutBinding.bind(mobileNumberEditText);

      id = R.id.overlay_switch;
      SwitchCompat overlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitch == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_picture_container;
      FrameLayout profilePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureContainer == null) {
        break missingId;
      }

      id = R.id.radio_save_to_phone;
      RadioButton radioSaveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioSaveToPhone == null) {
        break missingId;
      }

      id = R.id.radio_save_to_sdcard;
      RadioButton radioSaveToSdcard = ViewBindings.findChildViewById(rootView, id);
      if (radioSaveToSdcard == null) {
        break missingId;
      }

      id = R.id.rn_switch;
      SwitchCompat rnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rnSwitch == null) {
        break missingId;
      }

      id = R.id.switch_main;
      LinearLayout switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
        break missingId;
      }

      id = R.id.switch_rn_wrap;
      LinearLayout switchRnWrap = ViewBindings.findChildViewById(rootView, id);
      if (switchRnWrap == null) {
        break missingId;
      }

      id = R.id.switch_wrap;
      LinearLayout switchWrap = ViewBindings.findChildViewById(rootView, id);
      if (switchWrap == null) {
        break missingId;
      }

      id = R.id.test_login_button;
      Button testLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (testLoginButton == null) {
        break missingId;
      }

      id = R.id.username;
      AutoCompleteTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast only here, after all 23 lookups succeed. A root that is not a
      // NestedScrollView passes every check and then throws ClassCastException.
      return new SettingsGeneralFragmentBinding((NestedScrollView) rootView, becomeEducator, bio,
          downloadOptionsBorder, downloadPreferencesText, downloadRadioGroup, editImageDrawable,
          binding_email, emailConfirmButton, firstName, lastName,
          binding_mobileNumberEditText, overlaySwitch, profilePicture, profilePictureContainer,
          radioSaveToPhone, radioSaveToSdcard, rnSwitch, switchMain, switchRnWrap, switchWrap,
          testLoginButton, username, version);
    }
    // This is reached only through a break. getResourceName turns the failed id into a full
    // resource name; for example, one ending in id/version when only the version view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
