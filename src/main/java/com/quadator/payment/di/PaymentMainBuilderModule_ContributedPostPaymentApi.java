/*
 * Registers member injection for PostPaymentActivity. The subcomponent declared here becomes a
 * child of the installing component, and its factory is bound into the injector map under the
 * activity class. Its modules add the activity's own bindings plus the processing and thank-you
 * fragment injectors, which become children of this subcomponent.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.postPaymentModule.ThankYouFragModule;
import com.quadator.payment.di.postPaymentModule.PaymentProcessingFragModule;
import com.quadator.payment.di.postPaymentModule.PostPaymentActivityModule;
import com.quadator.payment.ui.activity.PostPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedPostPaymentApi.PostPaymentActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedPostPaymentApi {
  private PaymentMainBuilderModule_ContributedPostPaymentApi() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostPaymentActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {PostPaymentActivityModule.class, PaymentProcessingFragModule.class, ThankYouFragModule.class}
  )
  public interface PostPaymentActivitySubcomponent extends AndroidInjector<PostPaymentActivity> {
    // create(activity) binds the given activity instance inside the subcomponent before injecting
    // it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostPaymentActivity> {
    }
  }
}
