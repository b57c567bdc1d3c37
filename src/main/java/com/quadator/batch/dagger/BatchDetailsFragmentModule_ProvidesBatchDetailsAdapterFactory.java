/*
 * Builds the BatchDetailsAdapter from six section controllers (about, schedule, educators,
 * syllabus, info and testimonials) plus the BatchViewModel, delegating construction to
 * BatchDetailsFragmentModule.providesBatchDetailsAdapter. The constructor and create only store
 * the module reference and seven providers. Nothing is resolved until get(), which fetches every
 * controller and the view model and forwards them through the static providesBatchDetailsAdapter.
 * That static method checks the module's result for null, so callers who pass already built
 * controllers directly get the same guarantee.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.adapters.BatchDetailsAdapter;
import com.quadator.batch.controllers.BatchTestimonialController;
import com.quadator.batch.controllers.BatchesAboutController;
import com.quadator.batch.controllers.BatchesEducatorController;
import com.quadator.batch.controllers.InfoController;
import com.quadator.batch.controllers.ScheduleController;
import com.quadator.batch.controllers.SyllabusController;
import com.quadator.batch.viewModel.BatchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory implements Factory<BatchDetailsAdapter> {
  private final BatchDetailsFragmentModule module;

  private final Provider<BatchesAboutController> aboutControllerProvider;

  private final Provider<ScheduleController> scheduleControllerProvider;

  /**
   * Named educatorsBatchControllerProvider here, while the matching parameter of
   * providesBatchDetailsAdapter is educatorsController; both carry the BatchesEducatorController.
   */
  private final Provider<BatchesEducatorController> educatorsBatchControllerProvider;

  private final Provider<SyllabusController> syllabusControllerProvider;

  private final Provider<InfoController> infoControllerProvider;

  private final Provider<BatchTestimonialController> batchTestimonialControllerProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  public BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory(
      BatchDetailsFragmentModule module,
      Provider<BatchesAboutController> aboutControllerProvider,
      Provider<ScheduleController> scheduleControllerProvider,
      Provider<BatchesEducatorController> educatorsBatchControllerProvider,
      Provider<SyllabusController> syllabusControllerProvider,
      Provider<InfoController> infoControllerProvider,
      Provider<BatchTestimonialController> batchTestimonialControllerProvider,
      Provider<BatchViewModel> viewModelProvider) {
    this.module = module;
    this.aboutControllerProvider = aboutControllerProvider;
    this.scheduleControllerProvider = scheduleControllerProvider;
    this.educatorsBatchControllerProvider = educatorsBatchControllerProvider;
    this.syllabusControllerProvider = syllabusControllerProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.batchTestimonialControllerProvider = batchTestimonialControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BatchDetailsAdapter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order about,
    // schedule, educators, syllabus, info, testimonial, then view model. An exception from any
    // provider stops the later ones from being queried, and the module is not called.
    return providesBatchDetailsAdapter(module, aboutControllerProvider.get(), scheduleControllerProvider.get(), educatorsBatchControllerProvider.get(), syllabusControllerProvider.get(), infoControllerProvider.get(), batchTestimonialControllerProvider.get(), viewModelProvider.get());
  }

  /**
   * Each of the seven arguments after the module has a distinct type, so passing them in the wrong
   * order fails to compile rather than silently swapping controllers.
   */
  public static BatchDetailsAdapter providesBatchDetailsAdapter(BatchDetailsFragmentModule instance,
      BatchesAboutController aboutController, ScheduleController scheduleController,
      BatchesEducatorController educatorsController, SyllabusController syllabusController,
      InfoController infoController, BatchTestimonialController testimonialController,
      BatchViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchDetailsAdapter(aboutController, scheduleController, educatorsController, syllabusController, infoController, testimonialController, viewModel));
  }

  /**
   * create mirrors the constructor argument for argument. Adding a controller means extending the
   * fields, the constructor, get(), providesBatchDetailsAdapter and create together.
   */
  public static BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory create(BatchDetailsFragmentModule module, Provider<BatchesAboutController> aboutControllerProvider, Provider<ScheduleController> scheduleControllerProvider, Provider<BatchesEducatorController> educatorsBatchControllerProvider, Provider<SyllabusController> syllabusControllerProvider, Provider<InfoController> infoControllerProvider, Provider<BatchTestimonialController> batchTestimonialControllerProvider, Provider<BatchViewModel> viewModelProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory(module, aboutControllerProvider, scheduleControllerProvider, educatorsBatchControllerProvider, syllabusControllerProvider, infoControllerProvider, batchTestimonialControllerProvider, viewModelProvider);
  }
}
