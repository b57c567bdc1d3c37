/*
 * Registers HomeActivity in the injector map under its class; the Factory bound here makes a new
 * subcomponent from HomeActivityModule for each activity instance it injects.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class HomeModule_ContributeHomeActivity {
    private HomeModule_ContributeHomeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory factory);

    /**
     * Bindings in HomeActivityModule resolve here together with any the parent component provides.
     */
    @ActivityScope
    @Subcomponent(modules = {HomeActivityModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
