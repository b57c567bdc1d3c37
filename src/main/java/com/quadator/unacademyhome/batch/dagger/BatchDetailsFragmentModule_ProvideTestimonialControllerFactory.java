/*
 * Supplies TestimonialController objects from BatchDetailsFragmentModule. The module method takes
 * no arguments, so the factory holds only the module, and get() delegates straight to the static
 * provideTestimonialController, which refuses a null result.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.controllers.TestimonialController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchDetailsFragmentModule_ProvideTestimonialControllerFactory implements Factory<TestimonialController> {
  private final BatchDetailsFragmentModule module;

  public BatchDetailsFragmentModule_ProvideTestimonialControllerFactory(
      BatchDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public TestimonialController get() {
    // No instance is kept, so each get() call asks the module again.
    return provideTestimonialController(module);
  }

  public static BatchDetailsFragmentModule_ProvideTestimonialControllerFactory create(
      BatchDetailsFragmentModule module) {
    return new BatchDetailsFragmentModule_ProvideTestimonialControllerFactory(module);
  }

  public static TestimonialController provideTestimonialController(
      BatchDetailsFragmentModule instance) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.provideTestimonialController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
