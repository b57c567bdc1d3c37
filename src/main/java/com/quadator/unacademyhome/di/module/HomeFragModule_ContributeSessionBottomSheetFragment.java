/*
 * Registers SessionBottomSheetFragment with the injector map under its class key; the bound
 * Factory builds a SessionBottomSheetFragmentModule-backed subcomponent per injection and uses it
 * once to populate the sheet.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeSessionBottomSheetFragment.SessionBottomSheetFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeSessionBottomSheetFragment {
    private HomeFragModule_ContributeSessionBottomSheetFragment() {
    }

    @ClassKey(SessionBottomSheetFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionBottomSheetFragmentSubcomponent.Factory factory);

    /**
     * Without this module in the parent component the map has no entry, and injecting the sheet
     * fails at run time.
     */
    @FragmentScope
    @Subcomponent(modules = SessionBottomSheetFragmentModule.class)
    public interface SessionBottomSheetFragmentSubcomponent extends AndroidInjector<SessionBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionBottomSheetFragment> {
        }
    }
}
