package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMWelcomeFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmWelcomeFragment.LMWelcomeFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmWelcomeFragment {

  /**
   * The private constructor keeps this annotation-only class from being created or extended.
   * Dagger reads its declarations and nothing else.
   */
  private LmActivityFragmentsModule_ContributeLmWelcomeFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMWelcomeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMWelcomeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMWelcomeFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMWelcomeFragmentSubcomponent extends AndroidInjector<LMWelcomeFragment> {
    /**
     * Dagger implements this factory. Each create call builds a separate subcomponent with its own
     * FragmentScope instances for that LMWelcomeFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMWelcomeFragment> {
    }
  }
}
