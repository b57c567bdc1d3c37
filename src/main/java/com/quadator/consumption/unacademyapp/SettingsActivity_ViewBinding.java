/*
 * Looks up the settings screen's tab strip, app bar and pager in a view tree, stores them on a
 * SettingsActivity, and clears them on unbind. The constructor must run first, and unbind works
 * only once.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.settingsTablayout = Utils.findRequiredViewAsType(source, R.id.settings_tablayout, "field 'settingsTablayout'", TabLayout.class);
    target.settingsTabs = Utils.findRequiredViewAsType(source, R.id.settings_tabs, "field 'settingsTabs'", AppBarLayout.class);
    target.settingsViewpager = Utils.findRequiredViewAsType(source, R.id.settings_viewpager, "field 'settingsViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsTablayout = null;
    target.settingsTabs = null;
    target.settingsViewpager = null;
  }
}
