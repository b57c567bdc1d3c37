package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassConsumptionBlockedBS;

import dagger.android.AndroidInjector;

/**
 * Injector for SpecialClassConsumptionBlockedBS; inject fills the sheet's injected members.
 */
public interface SpecialClassBuilderModule_ContributeSpecialClassConsumptionBlockedBS$SpecialClassConsumptionBlockedBSSubcomponent extends AndroidInjector<SpecialClassConsumptionBlockedBS> {
}
