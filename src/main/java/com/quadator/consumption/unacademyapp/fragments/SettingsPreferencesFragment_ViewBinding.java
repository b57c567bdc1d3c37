/*
 * Fills SettingsPreferencesFragment's eight annotated view fields from its inflated layout,
 * matching each one by id, and clears them all again when unbind() is called. Each lookup is a
 * required lookup, so a layout that lacks one of the ids fails at binding time and not later when
 * the field is used.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class SettingsPreferencesFragment_ViewBinding implements Unbinder {
  public SettingsPreferencesFragment target;

  public SettingsPreferencesFragment_ViewBinding(SettingsPreferencesFragment target, View source) {
    this.target = target;

    // The description string is used only in the error message when the id is missing or the view
    // has the wrong type.
    target.preferenceList = Utils.findRequiredViewAsType(source, R.id.preference_list, "field 'preferenceList'", LinearLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.saveLanguageButton = Utils.findRequiredViewAsType(source, R.id.save_language_button, "field 'saveLanguageButton'", Button.class);
    target.languageDropdown = Utils.findRequiredViewAsType(source, R.id.language_dropdown, "field 'languageDropdown'", Spinner.class);
    target.saveDownloadButton = Utils.findRequiredViewAsType(source, R.id.save_button_download_options, "field 'saveDownloadButton'", Button.class);
    target.downloadRadioGroup = Utils.findRequiredViewAsType(source, R.id.download_radio_group, "field 'downloadRadioGroup'", RadioGroup.class);
    // Uses the untyped lookup because borderDownloadOptions is declared as a plain View.
    target.borderDownloadOptions = Utils.findRequiredView(source, R.id.download_options_border, "field 'borderDownloadOptions'");
    target.downloadPreferencesText = Utils.findRequiredViewAsType(source, R.id.download_preferences_text, "field 'downloadPreferencesText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsPreferencesFragment target = this.target;
    // A second unbind() call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the fragment
    // afterwards.
    this.target = null;

    target.preferenceList = null;
    target.saveButton = null;
    target.saveLanguageButton = null;
    target.languageDropdown = null;
    target.saveDownloadButton = null;
    target.downloadRadioGroup = null;
    target.borderDownloadOptions = null;
    target.downloadPreferencesText = null;
  }
}
