/*
 * Registers CompeteSolutionsFragment for dagger.android injection. Its subcomponent installs
 * CompeteSolutionsModule and is exposed through a Factory that @Binds places in the
 * AndroidInjector.Factory map keyed by the fragment class.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteSolutionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteSolutionsFragmentModule_ContributeCompeteSolutionsFragment.CompeteSolutionsFragmentSubcomponent.class
)
public abstract class CompeteSolutionsFragmentModule_ContributeCompeteSolutionsFragment {
  /**
   * The class holds only abstract bindings, so no instance is ever needed.
   */
  private CompeteSolutionsFragmentModule_ContributeCompeteSolutionsFragment() {
  }

  /**
   * The map holds the Factory through a Provider, so it is only fetched when a
   * CompeteSolutionsFragment is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteSolutionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteSolutionsFragmentSubcomponent.Factory builder);

  /**
   * Members injector that fills a CompeteSolutionsFragment's injected fields when inject runs.
   */
  @Subcomponent(
      modules = CompeteSolutionsModule.class
  )
  public interface CompeteSolutionsFragmentSubcomponent extends AndroidInjector<CompeteSolutionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteSolutionsFragment> {
    }
  }
}
