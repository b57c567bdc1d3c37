/*
 * Supplies view models to a Map keyed by view model class. Each provider builds one view model
 * from repositories and helpers that Dagger resolves from the graph, and returns it typed as
 * ViewModel so it fits the map's value type. None of the providers is scoped, so each request for
 * an entry runs its function and constructs a new instance. LMSlotSelectionViewModel is the one
 * whose repository is assembled in place, from a new local slot source and a remote source over
 * LMService.
 */
package com.quadator.livementorship.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.feedback.RCFeedbackRepository
import com.quadator.livementorship.feedback.RCFeedbackViewModel
import com.quadator.livementorship.lmpsales.repository.LmpSalesRepository
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import com.quadator.livementorship.repos.LMRepository
import com.quadator.livementorship.repos.LMService
import com.quadator.livementorship.v2.repo.LmSlotSelectionRepo
import com.quadator.livementorship.v2.repo.dataSource.SlotsLocalSource
import com.quadator.livementorship.v2.repo.dataSource.SlotsRemoteSource
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel
import com.quadator.livementorship.viewmodels.LMViewModel
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel
import com.quadator.setup.api.SetupApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (RCFeedbackViewModel, LMViewModel, PauseSlotSelectionViewModel, S3ViewModel, LmpSalesViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(RCFeedbackViewModel::class)
        fun provideRCFeedbackViewModel(
            rcFeedbackRepository: RCFeedbackRepository,
            rcFeedbackEvents: LMEvents
        ): ViewModel = RCFeedbackViewModel(rcFeedbackRepository, rcFeedbackEvents)

        /**
         * Every parameter must have a binding in the component using this module, or the build
         * fails. The LMEvents binding here is the same one RCFeedbackViewModel receives, so
         * whether both get one instance depends on that binding's scope.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LMViewModel::class)
        fun provideLMViewModel(
            repository: LMRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            freeTrialRepository: FreeTrialRepository,
            miscHelper: MiscHelperInterface,
            lmEvents: LMEvents,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            setupApi: SetupApi
        ): ViewModel = LMViewModel(
            repository, commonRepository, userRepository, freeTrialRepository, miscHelper, lmEvents,
            sharedPreferenceSingleton, setupApi
        )

        /**
         * A second provider with the same ViewModelKey would be a duplicate map key, which Dagger
         * rejects at build time.
         */
        @Provides
        @IntoMap
        @ViewModelKey(S3ViewModel::class)
        fun provideS3ViewModel(s3Repository: S3Repository): ViewModel = S3ViewModel(s3Repository)

        /**
         * CommonRepository and UserRepository come from the same graph bindings that LMViewModel
         * and PauseSlotSelectionViewModel receive.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LmpSalesViewModel::class)
        fun provideLmpSalesViewModel(
            lmpSalesRepository: LmpSalesRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            ttuCommonRepository: TtuCommonRepo
        ): ViewModel = LmpSalesViewModel(lmpSalesRepository, commonRepository, userRepository, ttuCommonRepository)

        /**
         * Arguments follow PauseSlotSelectionViewModel's constructor, with CommonRepository before
         * LMRepository, unlike LMViewModel's order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PauseSlotSelectionViewModel::class)
        fun providePauseSlotSelectionViewModel(
            commonRepository: CommonRepository,
            repository: LMRepository,
            userRepository: UserRepository
        ): ViewModel = PauseSlotSelectionViewModel(commonRepository, repository, userRepository)

        /**
         * The slot screen (v2) and its live-doubt sheet ask the factory for this view model; its
         * repository keeps the slots it has fetched for the view model's lifetime.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LMSlotSelectionViewModel::class)
        fun provideLMSlotSelectionViewModel(
            lmService: LMService,
            commonRepository: CommonRepository
        ): ViewModel = LMSlotSelectionViewModel(
            LmSlotSelectionRepo(SlotsLocalSource(), SlotsRemoteSource(lmService)), commonRepository
        )
    }
}
