package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SpecialClassDetailActivity; inject fills the activity's injected members.
 */
public interface SpecialClassBuilderModule_ContributeSpecialClassDetailActivity$SpecialClassDetailActivitySubcomponent extends AndroidInjector<SpecialClassDetailActivity> {
}
