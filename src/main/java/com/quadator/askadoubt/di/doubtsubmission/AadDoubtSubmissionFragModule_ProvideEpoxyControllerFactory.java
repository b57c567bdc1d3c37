/*
 * Builds the AadDoubtSubjectSelectionController for Dagger by resolving an AadToolTipListener and
 * passing it to the module's provideEpoxyController. The listener type matches what
 * AadDoubtSubmissionFragModule_ProvideAadToolTipListenerFactory produces, so that factory can
 * serve as listenerProvider. This chains the controller to the fragment-based listener.
 */
package com.quadator.askadoubt.di.doubtsubmission;

import com.quadator.askadoubt.epoxy.controllers.AadDoubtSubjectSelectionController;
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory implements Factory<AadDoubtSubjectSelectionController> {
  private final AadDoubtSubmissionFragModule module;

  /**
   * Resolved on each get(), so every controller the module builds receives the listener current at
   * that call.
   */
  private final Provider<AadToolTipListener> listenerProvider;

  public AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory(
      AadDoubtSubmissionFragModule module, Provider<AadToolTipListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AadDoubtSubjectSelectionController get() {
    return provideEpoxyController(module, listenerProvider.get());
  }

  /**
   * Rejects a null controller from the module with NullPointerException.
   */
  public static AadDoubtSubjectSelectionController provideEpoxyController(
      AadDoubtSubmissionFragModule instance, AadToolTipListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(listener));
  }

  public static AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory create(AadDoubtSubmissionFragModule module, Provider<AadToolTipListener> listenerProvider) {
    return new AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory(module, listenerProvider);
  }
}
