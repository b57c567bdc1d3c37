package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of UnlockFreePlanBSFragment instances.
 */
public interface HomeModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent extends AndroidInjector<UnlockFreePlanBSFragment> {
}
