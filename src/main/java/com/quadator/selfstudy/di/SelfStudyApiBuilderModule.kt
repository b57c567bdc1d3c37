/*
 * Binds the self-study API interfaces to their implementations for Dagger. Each state holder (open
 * flag, menu info, sync signals, tooltip dismissal) has a @Singleton provider, and the get, set or
 * sync use case built on it takes that holder as a parameter. A value written through one use case
 * is therefore seen through another. Use cases, navigation and the events API are unscoped, so
 * each injection makes a new instance around the shared holder.
 */
package com.quadator.selfstudy.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import com.quadator.selfstudy.SelfStudyEventsApiImpl
import com.quadator.selfstudy.SelfStudyNavigationImpl
import com.quadator.selfstudy.analytics.SelfStudyEvents
import com.quadator.selfstudy.api.DismissSelfStudyTooltipUseCase
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.SelfStudyNavigation
import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase
import com.quadator.selfstudy.api.SyncSelfStudyInfoUseCase
import com.quadator.selfstudy.api.SyncSelfStudyUserUseCase
import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource
import com.quadator.selfstudy.data.SelfStudyInfoDataSource
import com.quadator.selfstudy.data.SelfStudyOpenDataSource
import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource
import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource
import com.quadator.selfstudy.usecase.DismissSelfStudyTooltipUseCaseImpl
import com.quadator.selfstudy.usecase.SelfStudyInfoGetUseCaseImpl
import com.quadator.selfstudy.usecase.SelfStudyInfoSetUseCaseImpl
import com.quadator.selfstudy.usecase.SelfStudyOpenGetUseCaseImpl
import com.quadator.selfstudy.usecase.SelfStudyOpenSetUseCaseImpl
import com.quadator.selfstudy.usecase.SyncSelfStudyInfoUseCaseImpl
import com.quadator.selfstudy.usecase.SyncSelfStudyUserUseCaseImpl

/**
 * The data sources are app-wide singletons, so each pair of get and set use cases shares one; the
 * other providers build a new object on each call.
 */
@Module
class SelfStudyApiBuilderModule {
    /**
     * Unscoped: each injection wraps the supplied SelfStudyEvents in a new SelfStudyEventsApiImpl.
     */
    @Provides
    fun provideSelfStudyEventsApi(events: SelfStudyEvents): SelfStudyEventsApi {
        return SelfStudyEventsApiImpl(events)
    }

    /**
     * Needs no other bindings and returns a new instance on every injection.
     */
    @Provides
    fun provideSelfStudyNavigation(): SelfStudyNavigation {
        return SelfStudyNavigationImpl()
    }

    @Provides
    @Singleton
    fun provideSelfStudyOpenDataSource(): SelfStudyOpenDataSource {
        return SelfStudyOpenDataSource()
    }

    /**
     * Reads from the one open-state source provided above.
     */
    @Provides
    fun provideSelfStudyOpenGetUseCase(dataSource: SelfStudyOpenDataSource): SelfStudyOpenGetUseCase {
        return SelfStudyOpenGetUseCaseImpl(dataSource)
    }

    /**
     * Writes into the same source instance that provideSelfStudyOpenGetUseCase reads.
     */
    @Provides
    fun provideSelfStudyOpenSetUseCase(dataSource: SelfStudyOpenDataSource): SelfStudyOpenSetUseCase {
        return SelfStudyOpenSetUseCaseImpl(dataSource)
    }

    /**
     * The one holder of menu info. It reads null until a set use case stores a value.
     */
    @Provides
    @Singleton
    fun provideSelfStudyInfoDataSource(): SelfStudyInfoDataSource {
        return SelfStudyInfoDataSource()
    }

    /**
     * Observes the holder that provideSelfStudyInfoSetUseCase fills.
     */
    @Provides
    fun provideSelfStudyInfoGetUseCase(dataSource: SelfStudyInfoDataSource): SelfStudyInfoGetUseCase {
        return SelfStudyInfoGetUseCaseImpl(dataSource)
    }

    @Provides
    fun provideSelfStudyInfoSetUseCase(dataSource: SelfStudyInfoDataSource): SelfStudyInfoSetUseCase {
        return SelfStudyInfoSetUseCaseImpl(dataSource)
    }

    /**
     * Must be one instance: its shared flow has no replay, so an emit reaches only collectors
     * subscribed on the same object at that moment.
     */
    @Provides
    @Singleton
    fun provideSyncSelfStudyInfoDataSource(): SyncSelfStudyInfoDataSource {
        return SyncSelfStudyInfoDataSource()
    }

    @Provides
    fun provideSyncSelfStudyInfoUseCase(dataSource: SyncSelfStudyInfoDataSource): SyncSelfStudyInfoUseCase {
        return SyncSelfStudyInfoUseCaseImpl(dataSource)
    }

    /**
     * Scoped so a sync-user flag set from one injection site is read from every other. It starts
     * false.
     */
    @Provides
    @Singleton
    fun provideSyncSelfStudyUserDataSource(): SyncSelfStudyUserDataSource {
        return SyncSelfStudyUserDataSource()
    }

    @Provides
    fun provideSyncSelfStudyUserUseCase(dataSource: SyncSelfStudyUserDataSource): SyncSelfStudyUserUseCase {
        return SyncSelfStudyUserUseCaseImpl(dataSource)
    }

    /**
     * Scoped like the others, so a dismissal recorded through one use case instance is seen by
     * all.
     */
    @Provides
    @Singleton
    fun provideDismissSelfStudyTooltipDataSource(): DismissSelfStudyTooltipDataSource {
        return DismissSelfStudyTooltipDataSource()
    }

    /**
     * Each call makes a new use case around the shared dismissal source.
     */
    @Provides
    fun provideDismissSelfStudyTooltipUseCase(dataSource: DismissSelfStudyTooltipDataSource): DismissSelfStudyTooltipUseCase {
        return DismissSelfStudyTooltipUseCaseImpl(dataSource)
    }
}
