/*
 * Registers FeedBackScreenFragment with dagger.android: its subcomponent performs the member
 * injection, and that subcomponent's factory sits in the class-keyed injector map.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.FeedBackScreenFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeFeedBackScreen.FeedBackScreenFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeFeedBackScreen {
  /**
   * Never instantiated; holds only abstract bindings.
   */
  private AimActivityFragmentsModule_ContributeFeedBackScreen() {
  }

  /**
   * A fresh subcomponent is built from this factory each time a fragment instance is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedBackScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedBackScreenFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a FeedBackScreenFragment instance passed to inject.
   */
  @Subcomponent
  public interface FeedBackScreenFragmentSubcomponent extends AndroidInjector<FeedBackScreenFragment> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeedBackScreenFragment> {
    }
  }
}
