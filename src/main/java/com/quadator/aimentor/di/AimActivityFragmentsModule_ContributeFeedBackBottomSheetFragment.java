/*
 * Makes FeedBackBottomSheetFragment injectable by declaring the subcomponent below and binding its
 * factory into the injector map under the fragment's class.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.FeedBackBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeFeedBackBottomSheetFragment.FeedBackBottomSheetFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeFeedBackBottomSheetFragment {
  private AimActivityFragmentsModule_ContributeFeedBackBottomSheetFragment() {
  }

  /**
   * The value type is AndroidInjector.Factory<?>, so the entries for every fragment share one map
   * and the class key tells them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedBackBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedBackBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a FeedBackBottomSheetFragment instance passed to inject.
   */
  @Subcomponent
  public interface FeedBackBottomSheetFragmentSubcomponent extends AndroidInjector<FeedBackBottomSheetFragment> {
    /**
     * Empty: the inherited create(instance) is all dagger.android calls.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeedBackBottomSheetFragment> {
    }
  }
}
