/*
 * Lets a caller set the viewModel field of an UnlockFreePlanBSFragment directly. injectViewModel
 * takes the view model as an argument rather than reading the stored provider.
 */
package com.quadator.unacademyhome.unlock;

import javax.inject.Provider;

public final class UnlockFreePlanBSFragment_MembersInjector {

    private final Provider<UnlockViewModel> viewModelProvider;

    public UnlockFreePlanBSFragment_MembersInjector(Provider<UnlockViewModel> viewModelProvider) {
        this.viewModelProvider=viewModelProvider;
    }

    public static void injectViewModel(UnlockFreePlanBSFragment instance, UnlockViewModel viewModel) {
        instance.viewModel=viewModel;
    }

}
