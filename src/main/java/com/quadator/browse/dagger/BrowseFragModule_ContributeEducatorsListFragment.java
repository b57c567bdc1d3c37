/*
 * Makes EducatorsListFragment injectable with a module-less subcomponent, so everything it gets
 * comes from its parent components. The subcomponent's factory is mapped under the fragment's
 * class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.EducatorsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute ties the nested subcomponent to whichever component installs this
 * module.
 */
@dagger.Module(
    subcomponents = BrowseFragModule_ContributeEducatorsListFragment.EducatorsListFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeEducatorsListFragment {
  private BrowseFragModule_ContributeEducatorsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorsListFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a EducatorsListFragment.
   */
  @Subcomponent
  public interface EducatorsListFragmentSubcomponent extends AndroidInjector<EducatorsListFragment> {
    /**
     * Reached only through the map entry above, never directly.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorsListFragment> {
    }
  }
}
