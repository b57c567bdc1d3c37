/*
 * Dagger factory that keeps one Provider for each constructor argument of PlayerDownloadHelper.
 * get() pulls a value from every provider in constructor order and builds a new helper, so the
 * constructor's copyLessonUrls runs again each time. create only wraps the given providers, while
 * newInstance builds a helper directly from ready-made arguments.
 */
package com.quadator.consumption.unacademyapp.helpers;

import androidx.work.WorkManager;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.sessionid.api.SessionIdApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds no helper itself; every get produces a fresh PlayerDownloadHelper.
 */
public final class PlayerDownloadHelper_Factory implements Factory<PlayerDownloadHelper> {
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;
    private final Provider<ClxDomainUtil> clxDomainUtilProvider;
    private final Provider<CourseURLInterface> courseURLInterfaceProvider;
    private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;
    private final Provider<WorkManager> workManagerProvider;
    private final Provider<DownloadHelper> downloadHelperProvider;
    private final Provider<SessionIdApi> sessionIdApiProvider;

    public PlayerDownloadHelper_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<ClxDomainUtil> clxDomainUtilProvider, Provider<CourseURLInterface> courseURLInterfaceProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<WorkManager> workManagerProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<SessionIdApi> sessionIdApiProvider) {
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.clxDomainUtilProvider = clxDomainUtilProvider;
        this.courseURLInterfaceProvider = courseURLInterfaceProvider;
        this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
        this.workManagerProvider = workManagerProvider;
        this.downloadHelperProvider = downloadHelperProvider;
        this.sessionIdApiProvider = sessionIdApiProvider;
    }

    /**
     * Each provider is asked once per call, so whether arguments are shared between helpers
     * depends on those providers.
     */
    @Override
    public PlayerDownloadHelper get() {
        return newInstance(appSharedPreferenceProvider.get(), clxDomainUtilProvider.get(), courseURLInterfaceProvider.get(), globalSharedPreferenceProvider.get(), workManagerProvider.get(), downloadHelperProvider.get(), sessionIdApiProvider.get());
    }

    /**
     * Static entry point that wraps the providers without reading any of them.
     */
    public static PlayerDownloadHelper_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<ClxDomainUtil> clxDomainUtilProvider, Provider<CourseURLInterface> courseURLInterfaceProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<WorkManager> workManagerProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<SessionIdApi> sessionIdApiProvider) {
        return new PlayerDownloadHelper_Factory(appSharedPreferenceProvider, clxDomainUtilProvider, courseURLInterfaceProvider, globalSharedPreferenceProvider, workManagerProvider, downloadHelperProvider, sessionIdApiProvider);
    }

    /**
     * Builds a helper from ready-made arguments, bypassing the providers; the constructor still
     * copies the lesson hosts.
     */
    public static PlayerDownloadHelper newInstance(AppSharedPreference appSharedPreference, ClxDomainUtil clxDomainUtil, CourseURLInterface courseURLInterface, GlobalSharedPreference globalSharedPreference, WorkManager workManager, DownloadHelper downloadHelper, SessionIdApi sessionIdApi) {
        return new PlayerDownloadHelper(appSharedPreference, clxDomainUtil, courseURLInterface, globalSharedPreference, workManager, downloadHelper, sessionIdApi);
    }
}
