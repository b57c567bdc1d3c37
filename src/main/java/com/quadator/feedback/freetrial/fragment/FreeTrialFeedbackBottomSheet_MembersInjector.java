/*
 * Supplies field injection for FreeTrialFeedbackBottomSheet. The static inject methods write an
 * events object and a view model straight into the sheet's fields, which must therefore be visible
 * within this package.
 */
package com.quadator.feedback.freetrial.fragment;

import com.quadator.feedback.events.FreeTrialEvents;
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel;

import javax.inject.Provider;

public final class FreeTrialFeedbackBottomSheet_MembersInjector {
    private final Provider<FreeTrialEvents> freeTrialEventsProvider;
    private final Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider;

    /**
     * Keeps one provider per injectable field. The static methods below do not read these; they
     * take the values as arguments instead.
     */
    public FreeTrialFeedbackBottomSheet_MembersInjector(Provider<FreeTrialEvents> freeTrialEventsProvider,
                                                        Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider) {
        this.freeTrialEventsProvider = freeTrialEventsProvider;
        this.freeTrialFeedbackViewModelProvider = freeTrialFeedbackViewModelProvider;
    }

    public static void injectFreeTrialEvents(FreeTrialFeedbackBottomSheet instance, FreeTrialEvents freeTrialEvents) {
        instance.freeTrialEvents = freeTrialEvents;
    }

    public static void injectFreeTrialFeedbackViewModel(FreeTrialFeedbackBottomSheet instance, FreeTrialFeedbackViewModel freeTrialFeedbackViewModel) {
        instance.freeTrialFeedbackViewModel = freeTrialFeedbackViewModel;
    }
}
