/*
 * Declares the subcomponent that injects CompeteFindMatchFragment with
 * CompeteFindMatchScreenModule and binds its factory into the injector map under the fragment's
 * class. Because the enclosing module is included in CompeteActivity's subcomponent, this fragment
 * also sees that activity's bindings.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteFindMatchScreenModule;
import com.quadator.compete.ui.CompeteFindMatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whichever component installs
 * this module.
 */
@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeCompeteFindMatchScreenModule.CompeteFindMatchFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeCompeteFindMatchScreenModule {
  private CompeteFragmentBuilderModule_ContributeCompeteFindMatchScreenModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteFindMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteFindMatchFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteFindMatchScreenModule.class
  )
  public interface CompeteFindMatchFragmentSubcomponent extends AndroidInjector<CompeteFindMatchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteFindMatchFragment> {
    }
  }
}
