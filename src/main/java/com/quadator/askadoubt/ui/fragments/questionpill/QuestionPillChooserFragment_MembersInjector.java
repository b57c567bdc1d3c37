/*
 * Holds providers for a view model, a controller and an event object for
 * QuestionPillChooserFragment. It has one static setter per dependency that writes the given value
 * straight into the matching fragment field. The providers are stored by the constructor but not
 * read here.
 */
package com.quadator.askadoubt.ui.fragments.questionpill;

import com.quadator.askadoubt.epoxy.controllers.questionpill.QuestionPillChooserController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class QuestionPillChooserFragment_MembersInjector {
    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<QuestionPillChooserController> controllerProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;

    /**
     * Takes only these three providers, none of the android injector, analytics, tracing or crash
     * reporting ones the other injectors here accept.
     */
    public QuestionPillChooserFragment_MembersInjector(final Provider<AadViewModel> viewModelProvider, final Provider<QuestionPillChooserController> controllerProvider, final Provider<AskADoubtEvents> aadEventsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.aadEventsProvider = aadEventsProvider;
    }

    /**
     * Each of the three setters changes one field only, so they may run in any order.
     */
    public static void injectViewModel(final QuestionPillChooserFragment instance, AadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectController(final QuestionPillChooserFragment instance, QuestionPillChooserController controller) {
        instance.controller = controller;
    }

    public static void injectAadEvents(final QuestionPillChooserFragment instance, AskADoubtEvents aadEvents) {
        instance.aadEvents = aadEvents;
    }
}
