/*
 * Binds the factory of a CouponAndOfferFragment subcomponent into the Dagger Android injector map
 * under the fragment class. The subcomponent is a child of the component that installs this
 * module, so it sees that component's bindings plus CouponAndOfferFragmentModule.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.CouponAndOfferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CouponAndOfferFragModule_ContributesCouponAndOfferFragment.CouponAndOfferFragmentSubcomponent.class
)
public abstract class CouponAndOfferFragModule_ContributesCouponAndOfferFragment {
  private CouponAndOfferFragModule_ContributesCouponAndOfferFragment() {
  }

  /**
   * Dagger can supply this factory because the module's subcomponents attribute names the
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponAndOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponAndOfferFragmentSubcomponent.Factory builder);

  /**
   * Injector for CouponAndOfferFragment; its inject method fills the fragment's injected members.
   */
  @Subcomponent(
      modules = CouponAndOfferFragmentModule.class
  )
  public interface CouponAndOfferFragmentSubcomponent extends AndroidInjector<CouponAndOfferFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CouponAndOfferFragment> {
    }
  }
}
