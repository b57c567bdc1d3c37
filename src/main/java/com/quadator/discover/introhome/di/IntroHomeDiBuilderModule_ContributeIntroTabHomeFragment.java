/*
 * Gives IntroHomeTabFragment a dagger.android injector: the fragment's subcomponent factory is
 * bound into the AndroidInjector.Factory map under the fragment's class. Each subcomponent it
 * builds installs IntroHomeTabFragmentBuilderModule, so that module's bindings are available while
 * the fragment is injected.
 */
package com.quadator.discover.introhome.di;

import com.quadator.discover.introhome.IntroHomeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IntroHomeDiBuilderModule_ContributeIntroTabHomeFragment.IntroHomeTabFragmentSubcomponent.class
)
public abstract class IntroHomeDiBuilderModule_ContributeIntroTabHomeFragment {
  private IntroHomeDiBuilderModule_ContributeIntroTabHomeFragment() {
  }

  /**
   * The class key is what an injection request for the fragment is looked up by.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroHomeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroHomeTabFragmentSubcomponent.Factory builder);

  /**
   * Injects an IntroHomeTabFragment's members and declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = IntroHomeTabFragmentBuilderModule.class
  )
  public interface IntroHomeTabFragmentSubcomponent extends AndroidInjector<IntroHomeTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IntroHomeTabFragment> {
    }
  }
}
