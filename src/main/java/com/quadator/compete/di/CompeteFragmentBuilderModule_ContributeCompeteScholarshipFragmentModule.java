/*
 * Declares the subcomponent that injects CompeteScholarshipFragment from
 * CompeteScholarshipFragmentModule. It binds the subcomponent's factory into the class-keyed
 * injector map, where dagger-android finds it by the fragment's runtime class.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteScholarshipFragmentModule;
import com.quadator.compete.ui.fragments.CompeteScholarshipFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeCompeteScholarshipFragmentModule.CompeteScholarshipFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeCompeteScholarshipFragmentModule {
  /**
   * Private constructor: Dagger reads the module and never creates it.
   */
  private CompeteFragmentBuilderModule_ContributeCompeteScholarshipFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteScholarshipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteScholarshipFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteScholarshipFragmentModule.class
  )
  public interface CompeteScholarshipFragmentSubcomponent extends AndroidInjector<CompeteScholarshipFragment> {
    /**
     * create takes the fragment instance and returns a subcomponent used once to inject it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteScholarshipFragment> {
    }
  }
}
