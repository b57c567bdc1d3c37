/*
 * Registers OfflineCenterSubscriptionFeedbackFragment for class-keyed injection by putting its
 * subcomponent factory into the AndroidInjector factory map. The subcomponent installs
 * OfflineCenterSubscriptionFeedbackFragmentBuilderModule alongside the parent component's
 * bindings.
 */
package com.quadator.featureactivation.offlinecentresubscription.di;

import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineCenterSubscriptionFeedbackFragment.OfflineCenterSubscriptionFeedbackFragmentSubcomponent.class
)
public abstract class OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineCenterSubscriptionFeedbackFragment {
  /**
   * Private and empty; Dagger never instantiates a module with only abstract bindings.
   */
  private OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineCenterSubscriptionFeedbackFragment() {
  }

  /**
   * Each injection of the fragment calls create on this factory, so a fragment injected twice gets
   * two separate subcomponents.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCenterSubscriptionFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCenterSubscriptionFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Binds OfflineCenterSubscriptionFeedbackFragment to an AndroidInjector; it declares no members of
   * its own.
   */
  @Subcomponent(
      modules = OfflineCenterSubscriptionFeedbackFragmentBuilderModule.class
  )
  public interface OfflineCenterSubscriptionFeedbackFragmentSubcomponent extends AndroidInjector<OfflineCenterSubscriptionFeedbackFragment> {
    /**
     * Dagger supplies the implementation; create takes the fragment to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCenterSubscriptionFeedbackFragment> {
    }
  }
}
