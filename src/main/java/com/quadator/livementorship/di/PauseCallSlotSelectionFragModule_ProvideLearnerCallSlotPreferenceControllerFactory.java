/*
 * Supplies a LearnerCallSlotPreferenceController from
 * PauseCallSlotSelectionFragModule.provideLearnerCallSlotPreferenceController, given a Context.
 * The Context is taken from the provider stored at construction. When that provider is
 * PauseCallSlotSelectionFragModule_ProvideContextFactory, every controller request also resolves
 * the slot-selection fragment.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.epoxy_models.learnercallslotpreference.LearnerCallSlotPreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PauseCallSlotSelectionFragModule_ProvideLearnerCallSlotPreferenceControllerFactory implements Factory<LearnerCallSlotPreferenceController> {
  private final PauseCallSlotSelectionFragModule module;

  private final Provider<Context> contextProvider;

  public PauseCallSlotSelectionFragModule_ProvideLearnerCallSlotPreferenceControllerFactory(
      PauseCallSlotSelectionFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh Context lookup and module call on each invocation; no controller is remembered.
   */
  @Override
  public LearnerCallSlotPreferenceController get() {
    return provideLearnerCallSlotPreferenceController(module, contextProvider.get());
  }

  /**
   * Rejects a null controller with NullPointerException. Callers that already have a Context can
   * call it directly.
   */
  public static LearnerCallSlotPreferenceController provideLearnerCallSlotPreferenceController(
      PauseCallSlotSelectionFragModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLearnerCallSlotPreferenceController(context));
  }

  public static PauseCallSlotSelectionFragModule_ProvideLearnerCallSlotPreferenceControllerFactory create(PauseCallSlotSelectionFragModule module, Provider<Context> contextProvider) {
    return new PauseCallSlotSelectionFragModule_ProvideLearnerCallSlotPreferenceControllerFactory(module, contextProvider);
  }
}
