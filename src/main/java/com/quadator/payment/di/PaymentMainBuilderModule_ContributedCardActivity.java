/*
 * Puts CardActivity's subcomponent factory in the AndroidInjector.Factory map keyed by
 * CardActivity. Injecting a CardActivity then builds a subcomponent from CardActivityModule for
 * it.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.card.CardActivityModule;
import com.quadator.payment.ui.activity.CardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedCardActivity.CardActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedCardActivity {
  /**
   * Never instantiated.
   */
  private PaymentMainBuilderModule_ContributedCardActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = CardActivityModule.class
  )
  public interface CardActivitySubcomponent extends AndroidInjector<CardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardActivity> {
    }
  }
}
