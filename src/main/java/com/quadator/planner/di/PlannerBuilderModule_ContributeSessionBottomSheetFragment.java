/*
 * Adds SessionBottomSheetFragment to dagger.android injection. The module declares a subcomponent
 * with SessionBottomSheetFragmentModule and binds its factory into the injector map under
 * SessionBottomSheetFragment.class, where injecting the fragment looks it up.
 */
package com.quadator.planner.di;

import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeSessionBottomSheetFragment.SessionBottomSheetFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeSessionBottomSheetFragment {
  private PlannerBuilderModule_ContributeSessionBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SessionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionBottomSheetFragmentSubcomponent.Factory builder);
  /**
   * Members injector for SessionBottomSheetFragment; calling inject fills the fragment's injected
   * fields from this subcomponent's bindings.
   */

  @Subcomponent(
      modules = com.quadator.planner.sessionbottomsheet.di.SessionBottomSheetFragmentModule.class
  )
  public interface SessionBottomSheetFragmentSubcomponent extends AndroidInjector<SessionBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SessionBottomSheetFragment> {
    }
  }
}
