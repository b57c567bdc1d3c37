/*
 * Supplies a ThankYouPageController by passing a ThankYouFragment into ThankYouFragmentModule. The
 * fragment comes from a provider field named for a click handler. It is fetched only when get
 * runs, not when the factory is built through its constructor or create.
 */
package com.quadator.payment.di.postPaymentModule;

import com.quadator.payment.epoxy.controllers.postPayment.ThankYouPageController;
import com.quadator.payment.ui.fragment.ThankYouFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankYouFragmentModule_ProvidesThankYouPageControllerFactory implements Factory<ThankYouPageController> {
    private final ThankYouFragmentModule module;

    private final Provider<ThankYouFragment> clickHandlerProvider;

    public ThankYouFragmentModule_ProvidesThankYouPageControllerFactory(
            ThankYouFragmentModule module, Provider<ThankYouFragment> clickHandlerProvider) {
        this.module = module;
        this.clickHandlerProvider = clickHandlerProvider;
    }

    @Override
    public ThankYouPageController get() {
        // Each call fetches the fragment again and calls the module again, keeping no controller
        // between calls.
        return providesThankYouPageController(module, clickHandlerProvider.get());
    }

    public static ThankYouPageController providesThankYouPageController(
            ThankYouFragmentModule instance, ThankYouFragment clickHandler) {
        // If the module method returns null, this throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesThankYouPageController(clickHandler));
    }

  public static ThankYouFragmentModule_ProvidesThankYouPageControllerFactory create(ThankYouFragmentModule module, Provider<ThankYouFragment> clickHandlerProvider) {
    return new ThankYouFragmentModule_ProvidesThankYouPageControllerFactory(module, clickHandlerProvider);
  }
}
