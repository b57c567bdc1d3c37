/*
 * Lets BlockerFragment be injected through dagger.android. The binding below puts this
 * subcomponent's factory into the map of injector factories keyed by class, where AndroidInjection
 * finds it when the fragment asks to be injected.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.BlockerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecommendationFragModule_ContributesBlockerFragment.BlockerFragmentSubcomponent.class
)
public abstract class RecommendationFragModule_ContributesBlockerFragment {
  /**
   * Private and never called, since Dagger only reads the abstract binding.
   */
  private RecommendationFragModule_ContributesBlockerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BlockerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockerFragmentSubcomponent.Factory builder);

  /**
   * Injector for BlockerFragment; it adds nothing beyond AndroidInjector.
   */
  @FragmentScope
  @Subcomponent
  public interface BlockerFragmentSubcomponent extends AndroidInjector<BlockerFragment> {
    /**
     * Each create(fragment) call builds a fresh subcomponent, so FragmentScope objects are shared
     * only within one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BlockerFragment> {
    }
  }
}
