/*
 * Lets dagger.android inject CompeteSplashScreenFragment. The subcomponent's Factory goes into the
 * multibound AndroidInjector.Factory map under the fragment class. A dispatching injector finds it
 * there, creates the subcomponent with the fragment bound and calls inject.
 */
package com.quadator.compete.di;

import com.quadator.compete.ui.CompeteSplashScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeCompeteSplashScreenModule.CompeteSplashScreenFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeCompeteSplashScreenModule {
  private CompeteFragmentBuilderModule_ContributeCompeteSplashScreenModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteSplashScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteSplashScreenFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so every injected member comes from the parent graph.
   */
  @Subcomponent
  public interface CompeteSplashScreenFragmentSubcomponent extends AndroidInjector<CompeteSplashScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteSplashScreenFragment> {
    }
  }
}
