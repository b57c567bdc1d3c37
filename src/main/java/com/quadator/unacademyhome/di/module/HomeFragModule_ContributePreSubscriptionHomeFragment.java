/*
 * Supplies PreSubscriptionHomeFragment's injector: its class maps to the Factory below, and each
 * injection creates a subcomponent combining PreSubscriptionFragmentModule with parent bindings to
 * set the fragment's @Inject members.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributePreSubscriptionHomeFragment.PreSubscriptionHomeFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributePreSubscriptionHomeFragment {
    private HomeFragModule_ContributePreSubscriptionHomeFragment() {
    }

    /**
     * Binds widens the Factory to AndroidInjector.Factory<?> so it fits the shared map, and the
     * lookup by the fragment's class returns this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PreSubscriptionHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragModule_ContributePreSubscriptionHomeFragment.PreSubscriptionHomeFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = PreSubscriptionFragmentModule.class)
    public interface PreSubscriptionHomeFragmentSubcomponent extends AndroidInjector<PreSubscriptionHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreSubscriptionHomeFragment> {
        }
    }
}
