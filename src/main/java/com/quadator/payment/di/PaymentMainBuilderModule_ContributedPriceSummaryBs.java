/*
 * Registers an injector for PriceSummaryBs in the Dagger Android map, keyed by its class, through
 * a subcomponent that is a child of the installing component.
 */
package com.quadator.payment.di;

import com.quadator.payment.ui.bottomSheets.PriceSummaryBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedPriceSummaryBs.PriceSummaryBsSubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedPriceSummaryBs {
  private PaymentMainBuilderModule_ContributedPriceSummaryBs() {
  }

  @Binds
  @IntoMap
  @ClassKey(PriceSummaryBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceSummaryBsSubcomponent.Factory builder);

  /**
   * No modules are listed, so the bottom sheet's members can draw only on the parent's bindings
   * and the instance itself.
   */
  @Subcomponent
  public interface PriceSummaryBsSubcomponent extends AndroidInjector<PriceSummaryBs> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceSummaryBs> {
    }
  }
}
