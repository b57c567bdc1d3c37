/*
 * Writes a leaderboard view model straight into a field of a leaderboard activity, through a
 * static helper that callers invoke with an instance that already exists.
 */
package com.quadator.referral.ui.activity;

import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralLeaderboardActivity_MembersInjector {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ReferralLeaderboardViewModel> viewModelProvider;

    public ReferralLeaderboardActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ReferralLeaderboardViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Plain field assignment with no null check, so a null argument leaves the activity holding
     * null; the target field must stay non-private because this class reaches it from the same
     * package.
     */
    public static void injectViewModel(
            ReferralLeaderboardActivity instance,
            ReferralLeaderboardViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
