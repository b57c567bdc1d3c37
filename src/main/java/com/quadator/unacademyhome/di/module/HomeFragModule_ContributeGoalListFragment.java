/*
 * Lets the dispatching Android injector supply ProfileGoalListBottomSheet: the subcomponent
 * Factory is bound into the class-keyed injector map, and each injection builds a new subcomponent
 * that fills the sheet's @Inject members.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.fragment.ProfileGoalListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeGoalListFragment.ProfileGoalListBottomSheetSubcomponent.class)
public abstract class HomeFragModule_ContributeGoalListFragment {
    private HomeFragModule_ContributeGoalListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileGoalListBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileGoalListBottomSheetSubcomponent.Factory factory);

    /**
     * No modules are listed, so every dependency of the sheet must come from the parent
     * component's bindings.
     */
    @FragmentScope
    @Subcomponent
    public interface ProfileGoalListBottomSheetSubcomponent extends AndroidInjector<ProfileGoalListBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileGoalListBottomSheet> {
        }
    }

}
