/*
 * Declares the subcomponent that injects PlusFragment and puts its factory into the injector map
 * under PlusFragment's class, where a dispatching injector finds it by the fragment's runtime
 * class.
 */
package com.quadator.plus.di;

import com.quadator.plus.ui.PlusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent carries no scope annotation, so it can hold only unscoped bindings and caches
 * none of them per fragment.
 */
@dagger.Module(
    subcomponents = PlusBuilderModule_ContributePlusFragment.PlusFragmentSubcomponent.class
)
public abstract class PlusBuilderModule_ContributePlusFragment {
  private PlusBuilderModule_ContributePlusFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlusFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects dependencies into a PlusFragment instance.
   */
  @Subcomponent(
      modules = PlusFragmentModule.class
  )
  public interface PlusFragmentSubcomponent extends AndroidInjector<PlusFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlusFragment> {
    }
  }
}
