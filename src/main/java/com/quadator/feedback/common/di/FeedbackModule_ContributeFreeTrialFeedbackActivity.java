/*
 * Binds the free-trial feedback activity's subcomponent factory into the AndroidInjector factory
 * map under FreeTrialFeedbackActivity's class. The subcomponent installs FreeTrialFeedbackModule
 * and FreeTrialFeedbackFragModule, so dispatching injection of the activity pulls in both.
 */
package com.quadator.feedback.common.di;

import com.quadator.feedback.common.di.freetrial.FreeTrialFeedbackFragModule;
import com.quadator.feedback.common.di.freetrial.FreeTrialFeedbackModule;
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackModule_ContributeFreeTrialFeedbackActivity.FreeTrialFeedbackActivitySubcomponent.class
)
public abstract class FeedbackModule_ContributeFreeTrialFeedbackActivity {
  /**
   * Private, because the module only holds a binding and is never created.
   */
  private FeedbackModule_ContributeFreeTrialFeedbackActivity() {
  }

  /**
   * The entry is keyed on the activity class, so the activity's own injection call looks this
   * factory up; an activity class without such an entry is rejected at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeTrialFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialFeedbackActivitySubcomponent.Factory builder);

  /**
   * A sub component for {@link FreeTrialFeedbackActivity}.
   */
  @Subcomponent(
      modules = {
          FreeTrialFeedbackModule.class,
          FreeTrialFeedbackFragModule.class
      }
  )
  public interface FreeTrialFeedbackActivitySubcomponent extends AndroidInjector<FreeTrialFeedbackActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackActivity> {
    }
  }
}
