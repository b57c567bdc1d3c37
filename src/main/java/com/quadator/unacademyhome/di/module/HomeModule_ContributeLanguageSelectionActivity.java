/*
 * Provides the injector for LanguageSelectionActivity: its class key maps to the Factory, which
 * creates an activity-scoped subcomponent from LanguageSelectionModule and uses it to set the
 * activity's @Inject members.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Factory injectable in any component that includes this
 * module; the binding below then exposes it through the map.
 */
@dagger.Module(subcomponents = HomeModule_ContributeLanguageSelectionActivity.LanguageSelectionActivitySubcomponent.class)
public abstract class HomeModule_ContributeLanguageSelectionActivity {

    private HomeModule_ContributeLanguageSelectionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LanguageSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeModule_ContributeLanguageSelectionActivity.LanguageSelectionActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = {LanguageSelectionModule.class})
    public interface LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {
        }
    }

}
