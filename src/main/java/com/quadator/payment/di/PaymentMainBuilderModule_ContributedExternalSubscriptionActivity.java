/*
 * Maps ExternalSubscriptionActivationActivity's class to its subcomponent factory in the
 * AndroidInjector.Factory map. The subcomponent installs only ExternalSubscriptionFragModule, so
 * the activity's own dependencies come from the parent component. The fragments declared in that
 * module get child subcomponents under this one.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.externalSubscriptionModule.ExternalSubscriptionFragModule;
import com.quadator.payment.ui.activity.ExternalSubscriptionActivationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedExternalSubscriptionActivity.ExternalSubscriptionActivationActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedExternalSubscriptionActivity {
  /**
   * Never instantiated.
   */
  private PaymentMainBuilderModule_ContributedExternalSubscriptionActivity() {
  }

  /**
   * The dispatching injector finds this entry when the activity requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalSubscriptionActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalSubscriptionActivationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = ExternalSubscriptionFragModule.class
  )
  public interface ExternalSubscriptionActivationActivitySubcomponent extends AndroidInjector<ExternalSubscriptionActivationActivity> {
    /**
     * create receives the activity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExternalSubscriptionActivationActivity> {
    }
  }
}
