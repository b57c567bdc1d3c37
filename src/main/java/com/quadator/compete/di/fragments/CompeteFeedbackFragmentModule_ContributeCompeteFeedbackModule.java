/*
 * Registers CompeteFeedbackFragment with dagger.android. The module declares a subcomponent that
 * also installs CompeteFeedbackModule. It binds that subcomponent's Factory into the
 * AndroidInjector.Factory map keyed by CompeteFeedbackFragment, and each injection builds a new
 * subcomponent from it.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFeedbackFragmentModule_ContributeCompeteFeedbackModule.CompeteFeedbackFragmentSubcomponent.class
)
public abstract class CompeteFeedbackFragmentModule_ContributeCompeteFeedbackModule {
  private CompeteFeedbackFragmentModule_ContributeCompeteFeedbackModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Members injector that fills a CompeteFeedbackFragment's injected fields when inject runs.
   */
  @Subcomponent(
      modules = CompeteFeedbackModule.class
  )
  public interface CompeteFeedbackFragmentSubcomponent extends AndroidInjector<CompeteFeedbackFragment> {
    /**
     * create binds the passed fragment into the subcomponent, so CompeteFeedbackModule can depend
     * on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteFeedbackFragment> {
    }
  }
}
