/*
 * Registers the factory of FreeTrialFeedbackThankFragment's subcomponent in the class-keyed
 * AndroidInjector factory map. With no modules of its own, that subcomponent fills the fragment's
 * injected members only from its ancestors' bindings.
 */
package com.quadator.feedback.common.di.freetrial;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackThankFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment.FreeTrialFeedbackThankFragmentSubcomponent.class
)
public abstract class FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment {
  /**
   * Private, so this binding-only module is never instantiated.
   */
  private FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FreeTrialFeedbackThankFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialFeedbackThankFragmentSubcomponent.Factory builder);

  /**
   * A sub component for {@link FreeTrialFeedbackThankFragment}.
   */
  @Subcomponent
  public interface FreeTrialFeedbackThankFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackThankFragment> {
    /**
     * Dagger generates the implementation; create gets the fragment and returns the injector that
     * fills it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackThankFragment> {
    }
  }
}
