/*
 * Registers how TtuLmpBsFragment is injected: a subcomponent with no modules is declared as a
 * child of the including component. Its factory is entered in the injector map under the
 * fragment's class.
 */
package com.quadator.discover.di;

import com.quadator.discover.talktounacademy.TtuLmpBsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DiscoverDiBuilderModule_ContributeTtuLmpBsFragment.TtuLmpBsFragmentSubcomponent.class
)
public abstract class DiscoverDiBuilderModule_ContributeTtuLmpBsFragment {
  /**
   * The module is abstract with a private constructor because Dagger only reads its annotations
   * and never creates an instance of it.
   */
  private DiscoverDiBuilderModule_ContributeTtuLmpBsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TtuLmpBsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TtuLmpBsFragmentSubcomponent.Factory builder);

  /**
   * Injects a TtuLmpBsFragment's members from the app's graph; it adds no modules.
   */
  @Subcomponent
  public interface TtuLmpBsFragmentSubcomponent extends AndroidInjector<TtuLmpBsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TtuLmpBsFragment> {
    }
  }
}
