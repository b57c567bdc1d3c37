/*
 * Registers GroupsFragment for injection by mapping its class to this subcomponent's Factory; each
 * injected fragment gets its own subcomponent using GroupsFragmentModule.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.groups.GroupsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeGroupsFragment {
    private HomeFragModule_ContributeGroupsFragment() {
    }

    /**
     * A second contribution under the same class key in one component makes Dagger reject the
     * graph when it is built.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = GroupsFragmentModule.class)
    public interface GroupsFragmentSubcomponent extends AndroidInjector<GroupsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupsFragment> {
        }
    }
}
