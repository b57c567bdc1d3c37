/*
 * Declares the fragment's subcomponent with ContinueWatchingSeeAllFragmentModule installed and
 * binds its factory into the dagger-android injector map under ContinueWatchingSeeAllFragment's
 * class. An injection request for that fragment finds the factory by its runtime class and builds
 * a subcomponent that fills its members.
 */
package com.quadator.discover.continuewatching.di;

import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ContinueWatchingActivityModule_ContributeContinueWatchingSeeAllFragment.ContinueWatchingSeeAllFragmentSubcomponent.class
)
public abstract class ContinueWatchingActivityModule_ContributeContinueWatchingSeeAllFragment {
  private ContinueWatchingActivityModule_ContributeContinueWatchingSeeAllFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContinueWatchingSeeAllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueWatchingSeeAllFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the fragment's injectable members. It declares no extra methods.
   */
  @Subcomponent(
      modules = ContinueWatchingSeeAllFragmentModule.class
  )
  public interface ContinueWatchingSeeAllFragmentSubcomponent extends AndroidInjector<ContinueWatchingSeeAllFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContinueWatchingSeeAllFragment> {
    }
  }
}
