/*
 * Registers the UpiFragment injector factory under UpiFragment's class key. A dispatching
 * AndroidInjector uses that factory to build the subcomponent for each instance it injects.
 */
package com.quadator.payment.di.upi;

import com.quadator.payment.ui.fragment.UpiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, so UpiFragmentModule
 * and UpiSelectionBsFragModule can use that component's bindings.
 */
@dagger.Module(
    subcomponents = UpiFragModule_ContributesUpiFragment.UpiFragmentSubcomponent.class
)
public abstract class UpiFragModule_ContributesUpiFragment {
  private UpiFragModule_ContributesUpiFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpiFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector that injects members into one UpiFragment instance.
   */
  @Subcomponent(
      modules = {UpiFragmentModule.class, UpiSelectionBsFragModule.class}
  )
  public interface UpiFragmentSubcomponent extends AndroidInjector<UpiFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpiFragment> {
    }
  }
}
