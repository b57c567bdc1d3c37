/*
 * Dagger module that builds the app's HTTP service interfaces and the few helpers they share. Two
 * client providers sit at the root: NonAuthenticatedClientProvider is built from device info, URL
 * constants, the network helper and Moshi, and ClientProvider wraps it together with the
 * access-token interface, the cache provider, the two error reporters and the network helper. Each
 * service method wraps one of those providers in a small client class and returns a service
 * property of it, or returns the client itself. Moshi comes from a single MoshiInterface and feeds
 * the unauthenticated provider, the socket and the remote cache. Dagger works out construction
 * order from parameter types, so declaration order here does not matter.
 */
package com.quadator.consumption.networkingModule.dagger

import com.squareup.moshi.Moshi
import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.networkingModule.apiServices.AbService
import com.quadator.consumption.networkingModule.apiServices.AuthService
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService
import com.quadator.consumption.networkingModule.apiServices.BookClassService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.apiServices.FreeTrialService
import com.quadator.consumption.networkingModule.apiServices.GetParentAppLinkService
import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService
import com.quadator.consumption.networkingModule.apiServices.PracticeService
import com.quadator.consumption.networkingModule.apiServices.RefreshService
import com.quadator.consumption.networkingModule.apiServices.S3Service
import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import com.quadator.consumption.networkingModule.apiServices.TestFeatureService
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.apiServices.TopologyService
import com.quadator.consumption.networkingModule.apiServices.TtuService
import com.quadator.consumption.networkingModule.apiServices.UserService
import com.quadator.consumption.networkingModule.cache.RemoteCacheProviderImpl
import com.quadator.consumption.networkingModule.client.AbClient
import com.quadator.consumption.networkingModule.client.AuthClient
import com.quadator.consumption.networkingModule.client.BatchApiClient
import com.quadator.consumption.networkingModule.client.BatchGroupClient
import com.quadator.consumption.networkingModule.client.BookClassClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.CmsClient
import com.quadator.consumption.networkingModule.client.DeviceLimitationAccessClient
import com.quadator.consumption.networkingModule.client.DeviceLimitationClient
import com.quadator.consumption.networkingModule.client.DomainUtilClient
import com.quadator.consumption.networkingModule.client.EducatorClient
import com.quadator.consumption.networkingModule.client.FeedbackClient
import com.quadator.consumption.networkingModule.client.FreeTrialClient
import com.quadator.consumption.networkingModule.client.GetParentAppLinkClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.consumption.networkingModule.client.PaymentConstantApiClient
import com.quadator.consumption.networkingModule.client.PracticeClient
import com.quadator.consumption.networkingModule.client.RefreshClient
import com.quadator.consumption.networkingModule.client.S3Client
import com.quadator.consumption.networkingModule.client.S3MultipartUploadClient
import com.quadator.consumption.networkingModule.client.S3UploadClient
import com.quadator.consumption.networkingModule.client.TestSeriesClient
import com.quadator.consumption.networkingModule.client.TopologyClient
import com.quadator.consumption.networkingModule.client.TtuClient
import com.quadator.consumption.networkingModule.client.UserClient
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.interfaces.SocketInterface
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface
import com.quadator.consumption.networkingModule.socketImpl.SocketImpl
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import android.app.Application
import com.mibezo.network.IClxAuthClient
import com.quadator.consumption.networkingModule.MoshiInterfaceImpl
import com.quadator.consumption.networkingModule.apiServices.AadService
import com.quadator.consumption.networkingModule.apiServices.BrowseService
import com.quadator.consumption.networkingModule.apiServices.CLXService
import com.quadator.consumption.networkingModule.apiServices.CalendarService
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService
import com.quadator.consumption.networkingModule.apiServices.GLOService
import com.quadator.consumption.networkingModule.apiServices.GroupService
import com.quadator.consumption.networkingModule.apiServices.LMService
import com.quadator.consumption.networkingModule.apiServices.MenuService
import com.quadator.consumption.networkingModule.apiServices.NotesService
import com.quadator.consumption.networkingModule.apiServices.PaymentService
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService
import com.quadator.consumption.networkingModule.apiServices.ProfileService
import com.quadator.consumption.networkingModule.apiServices.RecommendationService
import com.quadator.consumption.networkingModule.apiServices.SavedService
import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService
import com.quadator.consumption.networkingModule.client.AadClient
import com.quadator.consumption.networkingModule.client.BrowseClient
import com.quadator.consumption.networkingModule.client.CLXClient
import com.quadator.consumption.networkingModule.client.CalendarClient
import com.quadator.consumption.networkingModule.client.ClxAuthClient
import com.quadator.consumption.networkingModule.client.EnrollmentsClient
import com.quadator.consumption.networkingModule.client.GLOClient
import com.quadator.consumption.networkingModule.client.GroupClient
import com.quadator.consumption.networkingModule.client.LMClient
import com.quadator.consumption.networkingModule.client.MenuClient
import com.quadator.consumption.networkingModule.client.NotesClient
import com.quadator.consumption.networkingModule.client.PaymentClient
import com.quadator.consumption.networkingModule.client.PlannerClient
import com.quadator.consumption.networkingModule.client.PreSubscriptionClient
import com.quadator.consumption.networkingModule.client.PreSubscriptionFeedbackClient
import com.quadator.consumption.networkingModule.client.ProfileClient
import com.quadator.consumption.networkingModule.client.RecommendationClient
import com.quadator.consumption.networkingModule.client.SavedClient
import com.quadator.consumption.networkingModule.client.WelcomeClient
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface
import javax.inject.Singleton
import dagger.Provides
import dagger.Module

@Module
class ServiceModule {
    /**
     * Builds the authenticated client provider that most services below depend on. Because this
     * binding is unscoped, every service method that asks for ClientProvider triggers a new
     * ClientProvider, and with it a new NonAuthenticatedClientProvider.
     */
    @Provides
    fun provideClientProvider(unApiAccessTokenInterface: QuadatorApiAccessTokenInterface, nonAuthenticatedClientProvider: NonAuthenticatedClientProvider, cacheProvider: CacheProviderInterface, bugSnagInterface: BugSnagInterface, crashlyticsInterface: FirebaseCrashlyticsInterface, networkHelper: NetworkHelper): ClientProvider {
        // The constructor takes the unauthenticated provider first and the token interface second,
        // which is the reverse of this method's parameter order. Keep the positions matched to the
        // constructor when adding or reordering arguments.
        return ClientProvider(nonAuthenticatedClientProvider, unApiAccessTokenInterface, cacheProvider, bugSnagInterface, crashlyticsInterface, networkHelper)
    }
    
    /**
     * Root provider for calls that carry no access token. It needs Moshi, which resolves through
     * providesMoshi and providesMoshiInterface at the bottom of this module.
     */
    @Provides
    fun provideNonAuthenticatedClientProvider(deviceInfoInterface: DeviceInfoInterface, urlConstantsInterface: URLConstantsInterface, networkHelper: NetworkHelper, moshi: Moshi): NonAuthenticatedClientProvider {
        // The URL constants come before the device info here, the reverse of the parameter list.
        // Arguments are passed by position, so the order must match the
        // NonAuthenticatedClientProvider constructor.
        return NonAuthenticatedClientProvider(urlConstantsInterface, deviceInfoInterface, networkHelper, moshi)
    }
    
    /**
     * Depends only on NonAuthenticatedClientProvider, never on ClientProvider. That keeps the
     * refresh service out of the dependency chain of ClientProvider, which itself needs
     * QuadatorApiAccessTokenInterface.
     */
    @Provides
    fun refreshService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): RefreshService {
        // RefreshClient is discarded after its refreshService property is read, so only the
        // service object reaches the caller. The binding is unscoped, so each injection builds a
        // new refresh service.
        return RefreshClient(nonAuthenticatedClientProvider).refreshService
    }
    
    @Provides
    fun userService(clientProvider: ClientProvider): UserService {
        // The pattern used by most methods below: construct the feature client around
        // ClientProvider and return its service property. The client wrapper itself is not bound
        // in the graph.
        return UserClient(clientProvider).userService
    }
    
    @Provides
    fun cmsService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider, clientProvider: ClientProvider): CmsService {
        // The only service here that receives both providers. Which of its calls go through the
        // unauthenticated path is decided inside CmsClient, not in this module.
        return CmsClient(nonAuthenticatedClientProvider, clientProvider).cmsService
    }
    
    @Provides
    fun getParentAppLinkService(clientProvider: ClientProvider): GetParentAppLinkService {
        return GetParentAppLinkClient(clientProvider).getParentAppLinkService
    }
    
    @Provides
    fun feedbackService(clientProvider: ClientProvider): FeedbackService {
        return FeedbackClient(clientProvider).feedbackService
    }
    
    /**
     * Scoped, so the BatchApiService built on first request, and the ClientProvider it was built
     * with, are reused for the rest of the component's life.
     */
    @Provides
    @Singleton
    fun batchApiService(clineProvider: ClientProvider): BatchApiService {
        return BatchApiClient(clineProvider).batchApiService
    }
    
    /**
     * Unscoped, unlike the batch service above: each injection of PaymentConstantsApiService
     * creates a new PaymentConstantApiClient.
     */
    @Provides
    fun paymentConstantApiService(clineProvider: ClientProvider): PaymentConstantsApiService {
        return PaymentConstantApiClient(clineProvider).paymentConstantsApiService
    }
    
    @Provides
    @Singleton
    fun freeTrialService(clientProvider: ClientProvider): FreeTrialService {
        return FreeTrialClient(clientProvider).freeTrialService
    }
    
    @Provides
    @Singleton
    fun bookClassService(clientProvider: ClientProvider): BookClassService {
        return BookClassClient(clientProvider).bookClassService
    }
    
    /**
     * Unscoped, so each injection of TopologyService builds a new TopologyClient around a freshly
     * provided ClientProvider.
     */
    @Provides
    fun topologyService(clientProvider: ClientProvider): TopologyService {
        return TopologyClient(clientProvider).topologyService
    }
    
    @Provides
    @Singleton
    fun s3Client(clientProvider: ClientProvider): S3Service {
        return S3Client(clientProvider).s3Service
    }
    
    @Provides
    @Singleton
    fun s3UploadService(clientProvider: ClientProvider): S3UploadService {
        return S3UploadClient(clientProvider).s3UploadService
    }
    
    /**
     * Binds the multipart upload client directly under its interface, IS3MultipartUploadClient,
     * instead of exposing a service property. It is unscoped, so each injection gets its own
     * instance.
     */
    @Provides
    fun s3MultiPartUploadClient(clientProvider: ClientProvider): IS3MultipartUploadClient {
        return S3MultipartUploadClient(clientProvider)
    }
    
    /**
     * Binds DomainUtilClient as the concrete class. It depends only on the unauthenticated
     * provider.
     */
    @Provides
    fun domainUtilClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): DomainUtilClient {
        return DomainUtilClient(nonAuthenticatedClientProvider)
    }
    
    @Provides
    fun providesAbService(clientProvider: ClientProvider): AbService {
        return AbClient(clientProvider).abService
    }
    
    @Provides
    fun providesTestSeriesService(clientProvider: ClientProvider): TestSeriesService {
        // TestSeriesClient exposes two services. This method reads testSeriesService, and the next
        // method builds a separate TestSeriesClient for testFeatureService.
        return TestSeriesClient(clientProvider).testSeriesService
    }
    
    @Provides
    fun providesTestFeatureService(clientProvider: ClientProvider): TestFeatureService {
        // A second, independent TestSeriesClient is created here. The two test services therefore
        // never share a client object, and each injection makes another one because neither method
        // is scoped.
        return TestSeriesClient(clientProvider).testFeatureService
    }
    
    @Provides
    @Singleton
    fun educatorService(clientProvider: ClientProvider): EducatorService {
        return EducatorClient(clientProvider).educatorService
    }
    
    @Provides
    fun batchGroupService(clientProvider: ClientProvider): BatchGroupService {
        return BatchGroupClient(clientProvider).batchGroupService
    }
    
    /**
     * Unscoped, so every class that injects SocketInterface gets its own SocketImpl. All of them
     * share the singleton Moshi instance.
     */
    @Provides
    fun providesSocketInterface(moshi: Moshi): SocketInterface {
        return SocketImpl(moshi)
    }
    
    @Provides
    fun deviceLimitationAccessService(clientProvider: ClientProvider): DeviceLimitationAccessService {
        return DeviceLimitationAccessClient(clientProvider).deviceLimitationAccessService
    }
    
    @Provides
    fun deviceLimitationService(clientProvider: ClientProvider): DeviceLimitationService {
        return DeviceLimitationClient(clientProvider).deviceLimitationService
    }
    
    @Provides
    fun providesPracticeService(clientProvider: ClientProvider): PracticeService {
        return PracticeClient(clientProvider).practiceService
    }
    
    /**
     * Binds AuthService through the authenticated ClientProvider, so it carries the same token
     * interface as the other feature services.
     */
    @Provides
    fun authService(clientProvider: ClientProvider): AuthService {
        return AuthClient(clientProvider).authService
    }
    
    @Provides
    fun ttuService(clientProvider: ClientProvider): TtuService {
        return TtuClient(clientProvider).ttuService
    }
    
    /**
     * Combines the response-cache DAO helper with Moshi into the remote cache binding. The DAO
     * helper binding must come from another module in the same component, or Dagger fails to build
     * the graph.
     */
    @Provides
    fun providesRemoteCacheProvider(responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface, moshi: Moshi): RemoteCacheProviderInterface {
        return RemoteCacheProviderImpl(responseCacheItemsDaoHelper, moshi)
    }
    
    @Provides
    @Singleton
    fun aadService(clientProvider: ClientProvider): AadService {
        return AadClient(clientProvider).aadService
    }
    
    @Provides
    @Singleton
    fun browseService(clientProvider: ClientProvider): BrowseService {
        return BrowseClient(clientProvider).browseService
    }
    
    @Provides
    @Singleton
    fun calendarService(clientProvider: ClientProvider): CalendarService {
        // CalendarClient names its property service rather than calendarService; the bound type is
        // still CalendarService.
        return CalendarClient(clientProvider).service
    }
    
    @Provides
    @Singleton
    fun enrollmentsService(clientProvider: ClientProvider): EnrollmentsService {
        return EnrollmentsClient(clientProvider).enrollmentsService
    }
    
    @Provides
    @Singleton
    fun gloService(clientProvider: ClientProvider): GLOService {
        return GLOClient(clientProvider).gloService
    }
    
    @Provides
    @Singleton
    fun groupService(clientProvider: ClientProvider): GroupService {
        return GroupClient(clientProvider).groupService
    }
    
    @Provides
    @Singleton
    fun lmService(clientProvider: ClientProvider): LMService {
        return LMClient(clientProvider).lmService
    }
    
    @Provides
    @Singleton
    fun menuService(clientProvider: ClientProvider): MenuService {
        return MenuClient(clientProvider).menuService
    }
    
    @Provides
    @Singleton
    fun notesService(clientProvider: ClientProvider): NotesService {
        return NotesClient(clientProvider).notesService
    }
    
    @Provides
    fun paymentService(clientProvider: ClientProvider): PaymentService {
        // Payment and planner services are left unscoped, while their neighbours are singletons.
        // Each injection rebuilds the client.
        return PaymentClient(clientProvider).paymentService
    }
    
    @Provides
    fun plannerService(clientProvider: ClientProvider): PlannerService {
        return PlannerClient(clientProvider).plannerService
    }
    
    @Provides
    @Singleton
    fun preSubscriptionFeedbackService(clientProvider: ClientProvider): PreSubscriptionFeedbackService {
        // Reads the feedbackService property of PreSubscriptionFeedbackClient. That property is
        // typed PreSubscriptionFeedbackService, a separate binding from the FeedbackService
        // provided earlier.
        return PreSubscriptionFeedbackClient(clientProvider).feedbackService
    }
    
    @Provides
    @Singleton
    fun preSubscriptionService(clientProvider: ClientProvider): PreSubscriptionService {
        return PreSubscriptionClient(clientProvider).preSubscriptionService
    }
    
    @Provides
    @Singleton
    fun profileService(clientProvider: ClientProvider): ProfileService {
        return ProfileClient(clientProvider).profileService
    }
    
    @Provides
    @Singleton
    fun recommendationService(clientProvider: ClientProvider): RecommendationService {
        return RecommendationClient(clientProvider).recommendationService
    }
    
    @Provides
    @Singleton
    fun savedService(clientProvider: ClientProvider): SavedService {
        return SavedClient(clientProvider).savedService
    }
    
    @Provides
    @Singleton
    fun welcomeFeedService(clientProvider: ClientProvider): WelcomeFeedService {
        return WelcomeClient(clientProvider).welcomeFeedService
    }
    
    @Provides
    @Singleton
    fun clxService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider, application: Application): CLXService {
        return CLXClient(nonAuthenticatedClientProvider, application).clxService
    }
    
    @Provides
    fun clxAuthClient(clientProvider: ClientProvider): IClxAuthClient {
        return ClxAuthClient(clientProvider)
    }
    
    @Provides
    @Singleton
    fun providesMoshiInterface(): MoshiInterface {
        // Built from MoshiUtils.moshiFactories through a fully qualified reference rather than an
        // import. Being scoped, the factories are read once, when MoshiInterface is first
        // requested.
        return MoshiInterfaceImpl(com.quadator.app.utils.MoshiUtils.moshiFactories)
    }
    
    @Provides
    @Singleton
    fun providesMoshi(moshiInterface: MoshiInterface): Moshi {
        return moshiInterface.getMoshi()
    }
}
