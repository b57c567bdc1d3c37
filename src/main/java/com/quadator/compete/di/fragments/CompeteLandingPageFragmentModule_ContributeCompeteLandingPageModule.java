/*
 * Lets dagger.android inject CompeteLandingPageFragment. @Binds adds this subcomponent's Factory
 * to the multibound AndroidInjector.Factory map under the fragment class. The subcomponent
 * installs CompeteLandingPageModule next to the parent graph's bindings.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteLandingPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteLandingPageFragmentModule_ContributeCompeteLandingPageModule.CompeteLandingPageFragmentSubcomponent.class
)
public abstract class CompeteLandingPageFragmentModule_ContributeCompeteLandingPageModule {
  /**
   * The class holds only abstract bindings, so Dagger never builds an instance.
   */
  private CompeteLandingPageFragmentModule_ContributeCompeteLandingPageModule() {
  }

  /**
   * A dispatching injector matches this key against the fragment's exact runtime class, so
   * subclasses need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteLandingPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteLandingPageFragmentSubcomponent.Factory builder);

  /**
   * Members injector that fills a CompeteLandingPageFragment's injected fields when inject runs.
   */
  @Subcomponent(
      modules = CompeteLandingPageModule.class
  )
  public interface CompeteLandingPageFragmentSubcomponent extends AndroidInjector<CompeteLandingPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteLandingPageFragment> {
    }
  }
}
