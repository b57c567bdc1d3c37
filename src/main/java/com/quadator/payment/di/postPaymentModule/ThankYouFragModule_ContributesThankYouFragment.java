/*
 * Registers the ThankYouFragment injector. The module declares the subcomponent and puts its
 * factory into the map of injector factories keyed by class. A dispatching AndroidInjector finds
 * that factory by the fragment's class and calls create to inject the instance.
 */
package com.quadator.payment.di.postPaymentModule;

import com.quadator.payment.ui.fragment.ThankYouFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ThankYouFragModule_ContributesThankYouFragment.ThankYouFragmentSubcomponent.class
)
public abstract class ThankYouFragModule_ContributesThankYouFragment {
  private ThankYouFragModule_ContributesThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThankYouFragmentSubcomponent.Factory builder);

  /**
   * Lets Dagger Android inject the members of ThankYouFragment through its own subcomponent.
   */
  @Subcomponent(
      modules = ThankYouFragmentModule.class
  )
  public interface ThankYouFragmentSubcomponent extends AndroidInjector<ThankYouFragment> {
    /**
     * create binds the fragment instance, so ThankYouFragmentModule can take ThankYouFragment as a
     * parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThankYouFragment> {
    }
  }
}
