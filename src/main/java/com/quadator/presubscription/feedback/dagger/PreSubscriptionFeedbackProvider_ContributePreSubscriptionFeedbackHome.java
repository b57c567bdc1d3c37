/*
 * Registers the injector for PreSubscriptionFeedBackActivity. The subcomponent's factory is bound
 * into the class-keyed injector map that a dispatching AndroidInjector reads, and the subcomponent
 * installs the two fragment modules.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubscriptionFeedbackProvider_ContributePreSubscriptionFeedbackHome.PreSubscriptionFeedBackActivitySubcomponent.class
)
public abstract class PreSubscriptionFeedbackProvider_ContributePreSubscriptionFeedbackHome {
  private PreSubscriptionFeedbackProvider_ContributePreSubscriptionFeedbackHome() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreSubscriptionFeedBackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubscriptionFeedBackActivitySubcomponent.Factory builder);

  /**
   * Because these modules are installed here, the fragment subcomponents they declare are children
   * of this one and can use every binding it has, including the activity instance.
   */
  @Subcomponent(
      modules = {PreSubFragmentFeedbackModule.class, ReportAnIssueFragmentModule.class}
  )
  public interface PreSubscriptionFeedBackActivitySubcomponent extends AndroidInjector<PreSubscriptionFeedBackActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubscriptionFeedBackActivity> {
    }
  }
}
