/*
 * Maps OfflineLearnerFeedbackRatingFragment to the factory of a subcomponent that installs no
 * modules. Injecting that fragment creates the subcomponent and fills its members from bindings of
 * the enclosing component alone.
 */
package com.quadator.featureactivation.offlinecentresubscription.di;

import com.quadator.featureactivation.offlinecentresubscription.OfflineLearnerFeedbackRatingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineLearnerFeedbackRatingFragment.OfflineLearnerFeedbackRatingFragmentSubcomponent.class
)
public abstract class OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineLearnerFeedbackRatingFragment {
  /**
   * Blocks instantiation; the module only holds its abstract binding.
   */
  private OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineLearnerFeedbackRatingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfflineLearnerFeedbackRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineLearnerFeedbackRatingFragmentSubcomponent.Factory builder);

  /**
   * Binds OfflineLearnerFeedbackRatingFragment to an AndroidInjector; it declares no members of its
   * own.
   */
  @Subcomponent
  public interface OfflineLearnerFeedbackRatingFragmentSubcomponent extends AndroidInjector<OfflineLearnerFeedbackRatingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineLearnerFeedbackRatingFragment> {
    }
  }
}
