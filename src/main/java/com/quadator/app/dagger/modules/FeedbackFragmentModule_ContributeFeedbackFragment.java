/*
 * Registers FreeTrialFeedbackBottomSheet with dagger-android: the @Binds method puts the
 * subcomponent's Factory into the AndroidInjector.Factory map under the fragment's class. At
 * injection the factory builds a fresh subcomponent with the fragment bound as an instance, which
 * then sets the fragment's @Inject members.
 */
package com.quadator.app.dagger.modules;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackFragmentModule_ContributeFeedbackFragment.FreeTrialFeedbackBottomSheetSubcomponent.class
)
public abstract class FeedbackFragmentModule_ContributeFeedbackFragment {
  /**
   * Never instantiated; Dagger reads only the annotations on this abstract module.
   */
  private FeedbackFragmentModule_ContributeFeedbackFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FreeTrialFeedbackBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialFeedbackBottomSheetSubcomponent.Factory builder);

  /**
   * Inherits inject(FreeTrialFeedbackBottomSheet) from AndroidInjector and adds no members.
   */
  @Subcomponent
  public interface FreeTrialFeedbackBottomSheetSubcomponent extends AndroidInjector<FreeTrialFeedbackBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackBottomSheet> {
    }
  }
}
