/*
 * Declares the subcomponent that injects SelfStudyFragment and puts its factory into the
 * class-keyed map of injector factories, so a dispatching injector can find it from the fragment's
 * class.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.ui.SelfStudyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SelfStudyBuilderModule_ContributeMenuFragment.SelfStudyFragmentSubcomponent.class
)
public abstract class SelfStudyBuilderModule_ContributeMenuFragment {
  private SelfStudyBuilderModule_ContributeMenuFragment() {
  }

  /**
   * The map value is simply the subcomponent's factory. Lookup uses the exact runtime class, so a
   * subclass of SelfStudyFragment would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelfStudyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfStudyFragmentSubcomponent.Factory builder);
  /**
   * Injects a SelfStudyFragment through the inject method inherited from AndroidInjector.
   */

  @Subcomponent(
      modules = com.quadator.selfstudy.di.SelfStudyFragmentBuilderModule.class
  )
  public interface SelfStudyFragmentSubcomponent extends AndroidInjector<SelfStudyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelfStudyFragment> {
    }
  }
}
