/*
 * Supplies TestBottomSheetFragment's injector: the class key maps to this Factory, and each
 * injection makes a fragment-scoped subcomponent from TestBottomSheetFragmentModule that fills the
 * sheet's fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeTestBottomSheetFragment.TestBottomSheetFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeTestBottomSheetFragment {
    private HomeFragModule_ContributeTestBottomSheetFragment() {
    }

    /**
     * IntoMap merges this entry with the other contributions in the same component, keyed by
     * TestBottomSheetFragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(TestBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestBottomSheetFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TestBottomSheetFragmentModule.class)
    public interface TestBottomSheetFragmentSubcomponent extends AndroidInjector<TestBottomSheetFragment> {
        /**
         * create receives the sheet instance, which the subcomponent's modules may then depend on.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TestBottomSheetFragment> {
        }
    }
}
