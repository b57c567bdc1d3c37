/*
 * Declares the Dagger bindings that turn app-level interfaces into concrete implementations. It
 * takes the Application, shared preferences, repositories and navigation interfaces from the graph
 * and hands back the objects other modules depend on. Of the @Provides methods here, only
 * providesEventSchemaUtil carries a scope. Dagger therefore calls every other provider on each
 * request, and each caller gets a fresh object unless the method returns a shared one, such as a
 * Kotlin object or a getInstance result. The migration providers feed one another: the three
 * single-migration methods supply the arguments of providesMigrationManager, and two of them also
 * take the unscoped AppScopeCoroutineDispatcher defined further down.
 */
package com.quadator.app.dagger.modules

import android.app.Application

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mibezo.network.IClxAuthClient
import com.squareup.moshi.Moshi
import com.tonyodev.fetch.Fetch
import com.quadator.aimentor.helper.AudioDeviceManager
import com.quadator.app.SocketConnectionManager
import com.quadator.app.client.ClxAuthClient
import com.quadator.app.legacy.api.SessionHelper
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.app.migrations.EducatorPhotosDbDeleteMigration
import com.quadator.app.migrations.MigrateOldUserStorageToNewStorage
import com.quadator.app.migrations.PlannerDataMigration
import com.quadator.app.migrations.UnAppMigrationManager
import com.quadator.app.utils.MoshiUtils
import com.quadator.app.utils.ScreenShotEventEmitterImpl
import com.quadator.batch.api.batches.BatchNavigationInterface
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.MoshiInterfaceImpl
import com.quadator.consumption.networkingModule.apiServices.RefreshService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.networkingModule.interfaces.SocketInterface
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.consumption.unacademyapp.helpers.SessionHelperImpl
import com.quadator.consumption.unacademyapp.helpers.SingularUtilsHelperImpl
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager
import com.quadator.consumption.unacademyapp.usecase.EpochTimeUseCase
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils
import com.quadator.consumption.unacademyapp.utils.MiscHelper
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager
import com.quadator.designsystem.platform.utils.GlideLoader as DSGlideLoader
import com.quadator.designsystem.platform.utils.ImageLoader as DSImageLoader
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.notes.api.NotesNavigation
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.referral.api.ReferralEventInterface
import com.quadator.setup.api.AddressNavigation

import dagger.Module
import dagger.Provides

@Module
class AppModule {

    /**
     * Unscoped, so every class that injects the token interface gets its own
     * AccessTokenInterfaceImpl built from the graph's preference singleton and RefreshService.
     */
    @Provides
    fun provideAccessTokenInterface(
        application: Application,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        refreshService: RefreshService
    ): QuadatorApiAccessTokenInterface {
        return AccessTokenInterfaceImpl(application, sharedPreferenceSingleton, refreshService)
    }

    /**
     * DeviceInfoInterfaceImpl holds no fields, so building one per request costs only the
     * allocation.
     */
    @Provides
    fun provideDeviceInfoInterface(): DeviceInfoInterface = DeviceInfoInterfaceImpl()

    @Provides
    fun provideUrlConstantsInterface(globalSharedPreference: GlobalSharedPreference): URLConstantsInterface {
        return UrlConstantsInterfaceImpl(globalSharedPreference)
    }

    @Provides
    fun provideColorUtils(application: Application): ColorUtils = ColorUtils(application)

    /**
     * Returns a Kotlin object rather than constructing one, so every request for this ImageLoader
     * gets the same GlideLoader instance.
     */
    @Provides
    fun getImageLoader(): ImageLoader = GlideLoader

    /**
     * The design-system ImageLoader is a different type from the one above and needs its own
     * binding, reached through the DS import aliases; it too hands out a single object.
     */
    @Provides
    fun provideImageLoader(): DSImageLoader = DSGlideLoader

    /**
     * Each request yields a new CacheProviderImpl whose Cache is created only on first read, so
     * evictItem on one provider looks only at that provider's own Cache object.
     */
    @Provides
    fun getCacheProvider(application: Application): CacheProviderInterface = CacheProviderImpl(application)

    /**
     * MiscHelper is handed the home, batch, notes and address navigation interfaces plus the React
     * and deferred-deeplink managers, so it reaches those features only through types bound
     * elsewhere in the graph.
     */
    @Provides
    fun providesMiscHelper(
            application: Application,
            appSharedPreference: AppSharedPreference,
            deviceDetailsUtils: DeviceDetailsUtils,
            globalSharedPreference: GlobalSharedPreference,
            unReactInstanceManager: UnReactInstanceManager,
            pageDeferredDeeplinkManager: PageDeferredDeeplinkManager,
            homeNavigationInterface: HomeNavigationInterface,
            batchNavigationInterface: BatchNavigationInterface,
            notesNavigation: NotesNavigation,
            addressNavigation: AddressNavigation
    ): MiscHelperInterface {
        return MiscHelper(
            application, appSharedPreference, deviceDetailsUtils, globalSharedPreference,
            unReactInstanceManager, pageDeferredDeeplinkManager, homeNavigationInterface, batchNavigationInterface, notesNavigation, addressNavigation
        )
    }

    /**
     * Unscoped, so two classes that inject ISocketManager get two separate SocketConnectionManager
     * objects.
     */
    @Provides
    fun providesSocketConnHelper(
        application: Application,
        socketInterface: SocketInterface,
        commonRepository: CommonRepository,
        navigation: NavigationInterface,
        deviceLimitationEvents: DeviceLimitationEvents,
        moshi: Moshi,
        dailyActivityUseCase: DailyActivityUseCase,
        authInterface: AuthInterface
    ): ISocketManager {
        return SocketConnectionManager(
            application, socketInterface, commonRepository, navigation,
            deviceLimitationEvents, moshi, dailyActivityUseCase, authInterface
        )
    }

    @Provides
    fun getFirebaseRemoteConfigInstance(): FirebaseRemoteConfig {
        // getInstance returns the process-wide default FirebaseRemoteConfig, so every call
        // configures and returns the same object.
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // The builder is left untouched, so the library's default settings are applied.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        // The returned Task is not awaited: the instance goes back to the caller at once, and the
        // settings take effect whenever the async call completes.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        return mFirebaseRemoteConfig
    }

    @Provides
    fun providesFetchDownloader(application: Application): Fetch {
        // Only the Application context is passed, so the downloader is not tied to any Activity.
        return Fetch.getInstance(application)
    }

    @Provides
    fun providesReactManager(application: Application, reactInstanceConfigProvider: ReactInstanceConfigProvider): UnReactInstanceManager {
        // A new UnReactInstanceManager is built per request; MiscHelper receives whichever one the
        // graph builds for it.
        return UnReactInstanceManager(application, reactInstanceConfigProvider)
    }

    /**
     * A new Moshi is built per injection, and every one carries the factories listed in
     * MoshiUtils.moshiFactories.
     */
    // Not @Provides: ServiceModule.providesMoshi is the app's one Moshi binding (the old graph's).
    fun providesMoshi(): Moshi = MoshiInterfaceImpl(MoshiUtils.moshiFactories).moshi

    /**
     * One schema helper for the app: its lock guards the downloaded schema file for every reader.
     * The version is that of the schema bundled in the assets (events_schema.json).
     */
    @Provides
    @javax.inject.Singleton
    fun providesEventSchemaUtil(): com.quadator.consumption.unacademyapp.utils.EventSchemaUtil =
        com.quadator.consumption.unacademyapp.utils.EventSchemaUtil(1)

    /**
     * UnAppMigrationManager receives exactly the three migrations built by the providers below, so
     * a new migration must be provided there and added here before the manager can see it.
     */
    @Provides
    fun providesMigrationManager(
        migrateOldUserStorageToNewStorage: MigrateOldUserStorageToNewStorage,
        educatorPhotosDbDeleteMigration: EducatorPhotosDbDeleteMigration,
        plannerDataMigration: PlannerDataMigration
    ): UnAppMigrationManager {
        return UnAppMigrationManager(
            migrateOldUserStorageToNewStorage,
            educatorPhotosDbDeleteMigration,
            plannerDataMigration
        )
    }

    /**
     * Besides the preference singleton, this migration gets the generic planner item DAO helper
     * and its own dispatcher from the unscoped provider further down.
     */
    @Provides
    fun providesEducatorPhotosMigration(
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface
    ): EducatorPhotosDbDeleteMigration {
        return EducatorPhotosDbDeleteMigration(
            appScopeCoroutineDispatcher,
            sharedPreferenceSingleton,
            genericPlannerItemDaoHelperInterface
        )
    }

    /**
     * Unlike the educator-photos migration, this one reads AppSharedPreference rather than
     * SharedPreferenceSingleton and works with the planner sync-info and item-population DAO
     * helpers.
     */
    @Provides
    fun providesPlannerDataMigration(
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
        appSharedPreference: AppSharedPreference,
        plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
        itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface
    ): PlannerDataMigration {
        return PlannerDataMigration(
            appScopeCoroutineDispatcher,
            appSharedPreference,
            plannerSyncInfoDaoHelperInterface,
            itemPopulationInfoDaoHelper
        )
    }

    /**
     * Needs only the Application and SharedPreferenceSingleton; unlike the other two migrations,
     * it takes no coroutine dispatcher.
     */
    @Provides
    fun providesMigrateOldUserStorageToNewStorage(
        application: Application,
        sharedPreferenceSingleton: SharedPreferenceSingleton
    ): MigrateOldUserStorageToNewStorage {
        return MigrateOldUserStorageToNewStorage(
            application, sharedPreferenceSingleton
        )
    }

    @Provides
    fun provideSessionHelper(): SessionHelper {
        // SessionHelperImpl takes no dependencies, so each request simply allocates a new one.
        return SessionHelperImpl()
    }

    @Provides
    fun provideSingularUtilsHelper(
        application: Application,
        appSharedPreference: AppSharedPreference,
        pageDeferredDeeplinkManager: PageDeferredDeeplinkManager,
        referralEventInterface: ReferralEventInterface,
        deeplinkNavigation: DeeplinkNavigation,
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    ): SingularUtilsHelper {
        // Gets the deferred-deeplink manager, the referral events and deeplink navigation together
        // with its own AppScopeCoroutineDispatcher from the unscoped provider below.
        return SingularUtilsHelperImpl(
            application,
            appSharedPreference,
            pageDeferredDeeplinkManager,
            referralEventInterface,
            deeplinkNavigation,
            appScopeCoroutineDispatcher
        )
    }

    @Provides
    fun providesAppScopeCoroutineDispatcher(): AppScopeCoroutineDispatcher {
        // Unscoped: the two planner-related migrations and SingularUtilsHelperImpl each receive a
        // distinct AppScopeCoroutineDispatcher object.
        return AppScopeCoroutineDispatcher()
    }

    @Provides
    fun providesEpochTimeUseCase(appSharedPreference: AppSharedPreference, userRepository: UserRepository): EpochTimeUseCase {
        return EpochTimeUseCase(appSharedPreference, userRepository)
    }

    @Provides
    fun clxAuthClient(clientProvider: ClientProvider): IClxAuthClient {
        // Binds the network module's IClxAuthClient to the app's ClxAuthClient, built on the
        // graph's ClientProvider.
        return ClxAuthClient(clientProvider)
    }

    @Provides
    fun provideScreenShotEventEmitter(
        analyticsManager: IAnalyticsManager,
        commonRepository: CommonRepository
    ): ScreenShotEventEmitter = ScreenShotEventEmitterImpl(analyticsManager, commonRepository)

    @Provides
    fun provideAudioDeviceManager(application: Application): AudioDeviceManager {
        return AudioDeviceManager(application)
    }

    /**
     * An unqualified String binding: any String injected from this graph without a qualifier
     * receives this application id.
     */
    @Provides
    fun providesApplicationId(): String = "com.unacademyapp"
}
