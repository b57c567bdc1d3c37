/*
 * Registers PlannerFragment with dagger.android, using a subcomponent that includes
 * PlannerFragmentModule and a factory bound into the injector map under PlannerFragment.class.
 */
package com.quadator.planner.di;

import com.quadator.planner.ui.PlannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributePlannerFragment.PlannerFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributePlannerFragment {
  private PlannerBuilderModule_ContributePlannerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlannerFragmentSubcomponent.Factory builder);

  /**
   * PlannerFragmentV2 has its own key and module, so the two fragments are injected from separate
   * subcomponents.
   */
  @Subcomponent(
      modules = com.quadator.planner.di.PlannerFragmentModule.class
  )
  public interface PlannerFragmentSubcomponent extends AndroidInjector<PlannerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlannerFragment> {
    }
  }
}
