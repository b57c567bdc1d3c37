/*
 * Makes ProfileFragment injectable through the class-keyed map of injector factories; each
 * fragment gets a fresh fragment-scoped subcomponent using ProfileFragmentModule, then inject
 * fills its fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule;
import com.quadator.unacademyhome.profile.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeProfileFragment {
    private HomeFragModule_ContributeProfileFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory factory);

    /**
     * Because the map lookup uses the runtime class, a subclass of ProfileFragment would find no
     * entry here.
     */
    @FragmentScope
    @Subcomponent(modules = ProfileFragmentModule.class)
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        /**
         * Dagger implements this Factory, and the instance passed to create is bound into the
         * graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
