/*
 * Makes ManageSubscriptionActivity injectable: its class maps to this Factory, and on each
 * injection Dagger builds a subcomponent combining ManageSubscriptionActivityModule with the
 * parent graph, then injects the activity's fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindSubscriptionActivity.ManageSubscriptionActivitySubcomponent.class)
public abstract class HomeModule_BindSubscriptionActivity {
    private HomeModule_BindSubscriptionActivity() {
    }

    /**
     * A second binding for the same class key in one component causes a duplicate map key error
     * when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageSubscriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageSubscriptionActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = {ManageSubscriptionActivityModule.class})
    public interface ManageSubscriptionActivitySubcomponent extends AndroidInjector<ManageSubscriptionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageSubscriptionActivity> {
        }
    }
}
