/*
 * Assembles a BatchDetailsAdapter for Dagger. It combines six controllers (about, schedule,
 * educator, syllabus, info and testimonial) with the BatchViewModel. BatchDetailsFragmentModule's
 * providesBatchDetailsAdapter does the actual building. get() pulls one value from each of the
 * seven providers and passes them all to the static method. That method turns a null adapter from
 * the module into an exception through Preconditions. create and the constructor take the module
 * and the seven providers in the same fixed order.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter;
import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController;
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController;
import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController;
import com.quadator.unacademyhome.batch.controllers.InfoController;
import com.quadator.unacademyhome.batch.controllers.ScheduleController;
import com.quadator.unacademyhome.batch.controllers.SyllabusController;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory implements Factory<BatchDetailsAdapter> {
    /**
     * Builds the adapter. Each get() call goes to this module's providesBatchDetailsAdapter.
     */
    private final BatchDetailsFragmentModule module;

    /**
     * The first of seven providers. Each provider supplies one argument of the module method, in
     * the order the fields are declared.
     */
    private final Provider<BatchesAboutController> aboutControllerProvider;

    private final Provider<ScheduleController> scheduleControllerProvider;

    /**
     * The field is named educatorsBatchControllerProvider but yields a BatchesEducatorController.
     * The static method keeps the same name for its parameter.
     */
    private final Provider<BatchesEducatorController> educatorsBatchControllerProvider;

    private final Provider<SyllabusController> syllabusControllerProvider;

    private final Provider<InfoController> infoControllerProvider;

    private final Provider<BatchTestimonialController> batchTestimonialControllerProvider;

    /**
     * The view model comes last in the parameter list, after all six controllers.
     */
    private final Provider<BatchViewModel> viewModelProvider;

    /**
     * All eight arguments are stored as given. Swapping two providers of the same type would still
     * compile, so the order has to match the declared parameter list.
     */
    public BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory(BatchDetailsFragmentModule module, Provider<BatchesAboutController> aboutControllerProvider, Provider<ScheduleController> scheduleControllerProvider, Provider<BatchesEducatorController> educatorsBatchControllerProvider, Provider<SyllabusController> syllabusControllerProvider, Provider<InfoController> infoControllerProvider, Provider<BatchTestimonialController> batchTestimonialControllerProvider,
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
        // The providers are read in this order: about, schedule, educator, syllabus, info,
        // testimonial, view model. Each of them is read again on every call. Any providers that
        // build new controllers therefore hand a fresh set to each adapter.
        return providesBatchDetailsAdapter(module, aboutControllerProvider.get(), scheduleControllerProvider.get(), educatorsBatchControllerProvider.get(), syllabusControllerProvider.get(), infoControllerProvider.get(), batchTestimonialControllerProvider.get(), viewModelProvider.get());
    }

    /**
     * Callers that already hold the controllers can use this method to build the adapter without
     * going through providers.
     */
    public static BatchDetailsAdapter providesBatchDetailsAdapter(
            BatchDetailsFragmentModule instance,
            BatchesAboutController aboutController,
            ScheduleController scheduleController,
            BatchesEducatorController educatorsBatchController,
            SyllabusController syllabusController,
            InfoController infoController,
            BatchTestimonialController batchTestimonialController,
            BatchViewModel viewModel) {
        // The module receives the controllers in the same order as the parameters here, with the
        // view model last. A null adapter throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.providesBatchDetailsAdapter(aboutController, scheduleController, educatorsBatchController, syllabusController, infoController, batchTestimonialController, viewModel));
    }

  public static BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory create(BatchDetailsFragmentModule module, Provider<BatchesAboutController> aboutControllerProvider, Provider<ScheduleController> scheduleControllerProvider, Provider<BatchesEducatorController> educatorsBatchControllerProvider, Provider<SyllabusController> syllabusControllerProvider, Provider<InfoController> infoControllerProvider, Provider<BatchTestimonialController> batchTestimonialControllerProvider, Provider<BatchViewModel> viewModelProvider) {
    // Only stores the module and the providers; no provider is read until get() runs.
    return new BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory(module, aboutControllerProvider, scheduleControllerProvider, educatorsBatchControllerProvider, syllabusControllerProvider, infoControllerProvider, batchTestimonialControllerProvider, viewModelProvider);
  }
}
