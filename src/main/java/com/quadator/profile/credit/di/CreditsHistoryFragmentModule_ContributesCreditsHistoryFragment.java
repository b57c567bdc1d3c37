/*
 * Backs contributesCreditsHistoryFragment: a CreditsHistoryFragment subcomponent with
 * CreditsHistoryFragModule, placed under whichever component includes
 * CreditsHistoryFragmentModule, which CreditsHomeActivity's subcomponent does.
 */
package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CreditsHistoryFragmentModule_ContributesCreditsHistoryFragment.CreditsHistoryFragmentSubcomponent.class
)
public abstract class CreditsHistoryFragmentModule_ContributesCreditsHistoryFragment {
  private CreditsHistoryFragmentModule_ContributesCreditsHistoryFragment() {
  }

  /**
   * This entry lands in the map of the component that installs the module, so only injectors from
   * that component or its children see it.
   */
  @Binds
  @IntoMap
  @ClassKey(CreditsHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditsHistoryFragmentSubcomponent.Factory builder);

  /**
   * Injector for CreditsHistoryFragment, which fills its members through AndroidInjector.inject.
   */
  @Subcomponent(
      modules = CreditsHistoryFragModule.class
  )
  public interface CreditsHistoryFragmentSubcomponent extends AndroidInjector<CreditsHistoryFragment> {
    /**
     * Empty: create comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditsHistoryFragment> {
    }
  }
}
