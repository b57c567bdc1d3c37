package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.ttu.TTUActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of TTUActivity instances.
 */
public interface HomeModule_ContributeTTUActivity$TTUActivitySubcomponent extends AndroidInjector<TTUActivity> {
}
