/*
 * Puts a ManageSubscriptionViewModel into a GLOQuestionBottomSheet's viewModel field. The static
 * injectViewModel writes the field directly, so that field must be reachable from this package.
 */
package com.quadator.profile.managesubscription.gloquestion;

import com.quadator.profile.managesubscription.ManageSubscriptionViewModel;

import javax.inject.Provider;

public final class GLOQuestionBottomSheet_MembersInjector {
    private final Provider<ManageSubscriptionViewModel> viewModelProvider;

    public GLOQuestionBottomSheet_MembersInjector(Provider<ManageSubscriptionViewModel> provider) {
        this.viewModelProvider = provider;
    }

    public static void injectViewModel(GLOQuestionBottomSheet sheet, ManageSubscriptionViewModel viewModel) {
        sheet.viewModel = viewModel;
    }
}
