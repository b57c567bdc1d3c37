/*
 * Writes a CommonRepository straight into the commonRepository field of an already built
 * LMPFreeSessionViewModel; the view model factory calls injectCommonRepository right after
 * constructing each instance.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;

import javax.inject.Provider;

public final class LMPFreeSessionViewModel_MembersInjector {
    private final Provider<CommonRepository> commonRepositoryProvider;

    public LMPFreeSessionViewModel_MembersInjector(Provider<CommonRepository> commonRepositoryProvider) {
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    public static void injectCommonRepository(LMPFreeSessionViewModel instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }
}
