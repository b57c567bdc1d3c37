/*
 * Backs FreeTrialFeedbackFragment's injection through a subcomponent that installs
 * FragmentFreeTrialModule. It is a child of the free-trial activity's subcomponent, which installs
 * FreeTrialFeedbackFragModule, so it sees the activity's bindings too.
 */
package com.quadator.feedback.common.di.freetrial;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment.FreeTrialFeedbackFragmentSubcomponent.class
)
public abstract class FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment {
  /**
   * Never called; it only prevents creating the module.
   */
  private FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment() {
  }

  /**
   * The map entry sits under the fragment's exact class and is resolved only when that fragment is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeTrialFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialFeedbackFragmentSubcomponent.Factory builder);

  /**
   * A sub component for {@link FreeTrialFeedbackFragment}.
   */
  @Subcomponent(
      modules = FragmentFreeTrialModule.class
  )
  public interface FreeTrialFeedbackFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackFragment> {
    }
  }
}
