/*
 * Puts PicStatusFragment's injector factory into dagger.android's class-keyed map. The factory
 * builds an unscoped subcomponent with PICPaymentDoneFragmentModule installed, which injects the
 * fragment.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.ui.PicStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PICPaymentDoneFragModule_ContributesPICPaymentDoneFragment.PicStatusFragmentSubcomponent.class
)
public abstract class PICPaymentDoneFragModule_ContributesPICPaymentDoneFragment {
  private PICPaymentDoneFragModule_ContributesPICPaymentDoneFragment() {
  }

  /**
   * The lookup uses PicStatusFragment's class as the key, so the module's name plays no part in
   * finding this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PicStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PicStatusFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of PicStatusFragment, registered under the payment-done module's name.
   */
  @Subcomponent(
      modules = PICPaymentDoneFragmentModule.class
  )
  public interface PicStatusFragmentSubcomponent extends AndroidInjector<PicStatusFragment> {
    /**
     * Its create binds the fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PicStatusFragment> {
    }
  }
}
