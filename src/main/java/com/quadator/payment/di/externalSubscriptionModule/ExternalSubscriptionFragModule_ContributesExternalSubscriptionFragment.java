/*
 * Declares the ExternalSubscriptionFragment subcomponent as a child of the installing component
 * and binds its factory into the Dagger Android injector map, keyed by the fragment class. The
 * subcomponent adds ExternalSubscriptionFragmentModule to the parent's bindings, and the fragment
 * instance handed to create is bound inside it.
 */
package com.quadator.payment.di.externalSubscriptionModule;

import com.quadator.payment.ui.fragment.ExternalSubscriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ExternalSubscriptionFragModule_ContributesExternalSubscriptionFragment.ExternalSubscriptionFragmentSubcomponent.class
)
public abstract class ExternalSubscriptionFragModule_ContributesExternalSubscriptionFragment {
  private ExternalSubscriptionFragModule_ContributesExternalSubscriptionFragment() {
  }

  /**
   * The map holds providers of these factories, so a subcomponent is built only when create is
   * called for a fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalSubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalSubscriptionFragmentSubcomponent.Factory builder);

  /**
   * Injector for ExternalSubscriptionFragment; its inject method fills the fragment's injected
   * members.
   */
  @Subcomponent(
      modules = ExternalSubscriptionFragmentModule.class
  )
  public interface ExternalSubscriptionFragmentSubcomponent extends AndroidInjector<ExternalSubscriptionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExternalSubscriptionFragment> {
    }
  }
}
