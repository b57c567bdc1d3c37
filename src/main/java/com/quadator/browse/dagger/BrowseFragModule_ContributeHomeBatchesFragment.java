/*
 * Makes HomeBatchesFragment injectable. A subcomponent built from HomeBatchesModule injects its
 * members, and the subcomponent's factory is mapped under HomeBatchesFragment's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeBatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeHomeBatchesFragment.HomeBatchesFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeHomeBatchesFragment {
  private BrowseFragModule_ContributeHomeBatchesFragment() {
  }

  /**
   * Map values are providers of factories, so a subcomponent is created only when a fragment of
   * this class is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeBatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeBatchesFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a HomeBatchesFragment.
   */
  @Subcomponent(
      modules = HomeBatchesModule.class
  )
  public interface HomeBatchesFragmentSubcomponent extends AndroidInjector<HomeBatchesFragment> {
    /**
     * Its create call receives the fragment instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeBatchesFragment> {
    }
  }
}
