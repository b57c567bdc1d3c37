/*
 * Lets AchievementDescriptionBottomSheet be injected through the class-keyed factory map; the
 * subcomponent declares no modules, so the sheet's @Inject members must be satisfiable from
 * bindings of the component that includes this module.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_GetAchievementsBs.AchievementDescriptionBottomSheetSubcomponent.class)
public abstract class HomeFragModule_GetAchievementsBs {
    /**
     * Never instantiated; Dagger uses only the abstract binding below.
     */
    private HomeFragModule_GetAchievementsBs() {
    }

    @Binds
    @IntoMap
    @ClassKey(AchievementDescriptionBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementDescriptionBottomSheetSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface AchievementDescriptionBottomSheetSubcomponent extends AndroidInjector<AchievementDescriptionBottomSheet> {
        /**
         * Dagger implements the single create method this Factory inherits.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AchievementDescriptionBottomSheet> {
        }
    }
}
