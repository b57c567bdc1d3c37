/*
 * Makes BrowseHomeFragment injectable through a subcomponent that adds no modules, so the
 * fragment's fields are filled only from bindings its parent components hold. The subcomponent's
 * factory is mapped under the fragment's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BrowseHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeBrowseHomeFragment.BrowseHomeFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeBrowseHomeFragment {
  private BrowseFragModule_ContributeBrowseHomeFragment() {
  }

  /**
   * Binds the factory interface as the map value, and Dagger supplies its implementation from the
   * subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowseHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a BrowseHomeFragment.
   */
  @Subcomponent
  public interface BrowseHomeFragmentSubcomponent extends AndroidInjector<BrowseHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrowseHomeFragment> {
    }
  }
}
