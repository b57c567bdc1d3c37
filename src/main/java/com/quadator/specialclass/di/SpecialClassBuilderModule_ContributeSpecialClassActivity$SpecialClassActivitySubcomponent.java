package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.activity.SpecialClassActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SpecialClassActivity; inject fills the activity's injected members.
 */
public interface SpecialClassBuilderModule_ContributeSpecialClassActivity$SpecialClassActivitySubcomponent extends AndroidInjector<SpecialClassActivity> {
}
