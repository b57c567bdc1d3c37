/*
 * Supplies a SyllabusController for Dagger. BatchDetailsFragmentModule builds it from the
 * ColorUtils that a provider returns. get() reads ColorUtils and passes it, with the module, to
 * the static providesSyllabusController. That method turns a null result into an exception through
 * Preconditions. create builds the factory from the module and the provider.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.batch.controllers.SyllabusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory implements Factory<SyllabusController> {
    private final BatchDetailsFragmentModule module;

    private final Provider<ColorUtils> colorUtilsProvider;

    public BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory(BatchDetailsFragmentModule module,
                                                                        Provider<ColorUtils> colorUtilsProvider) {
        this.module = module;
        this.colorUtilsProvider = colorUtilsProvider;
    }

    @Override
    public SyllabusController get() {
        // ColorUtils is fetched again on every call, and each call asks the module for a new
        // controller.
        return providesSyllabusController(module, colorUtilsProvider.get());
    }

    public static SyllabusController providesSyllabusController(BatchDetailsFragmentModule instance,
                                                                ColorUtils colorUtils) {
        return Preconditions.checkNotNullFromProvides(instance.providesSyllabusController(colorUtils));
    }

  public static BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory create(BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    return new BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory(module, colorUtilsProvider);
  }
}
