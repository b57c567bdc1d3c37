/*
 * Makes HomeEducatorsFragment injectable. A subcomponent built from HomeEducatorsModule fills its
 * members, and its factory is mapped under HomeEducatorsFragment's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeEducatorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeHomeEducatorsFragment.HomeEducatorsFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeHomeEducatorsFragment {
  private BrowseFragModule_ContributeHomeEducatorsFragment() {
  }

  /**
   * The return type is the wildcard factory so that every fragment's entry fits the one map the
   * activity component gathers.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeEducatorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeEducatorsFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a HomeEducatorsFragment.
   */
  @Subcomponent(
      modules = HomeEducatorsModule.class
  )
  public interface HomeEducatorsFragmentSubcomponent extends AndroidInjector<HomeEducatorsFragment> {
    /**
     * Empty, because the inherited create method is all the subcomponent needs.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeEducatorsFragment> {
    }
  }
}
