/*
 * Makes PlannerFragmentV2 injectable through dagger.android. Its subcomponent uses
 * PlannerFragmentV2Module, and the factory is put in the injector map keyed by
 * PlannerFragmentV2.class.
 */
package com.quadator.planner.di;

import com.quadator.planner.ui.PlannerFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributePlannerFragmentV2.PlannerFragmentV2Subcomponent.class
)
public abstract class PlannerBuilderModule_ContributePlannerFragmentV2 {
  private PlannerBuilderModule_ContributePlannerFragmentV2() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlannerFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlannerFragmentV2Subcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.di.PlannerFragmentV2Module.class
  )
  public interface PlannerFragmentV2Subcomponent extends AndroidInjector<PlannerFragmentV2> {
    /**
     * Dagger implements this Factory; its create call receives the fragment and returns an
     * injector bound to that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlannerFragmentV2> {
    }
  }
}
