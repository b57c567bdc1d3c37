package com.quadator.batch.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.batch.viewModel.SeeAllTestViewModel
import com.quadator.batch.viewModel.SyllabusConceptViewModel
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (BatchActivityModule asks it for
 * BatchViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(BatchViewModel::class)
        fun provideBatchViewModel(
            application: Application,
            batchRepository: BatchRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            experimentRepository: ExperimentRepository
        ): ViewModel = BatchViewModel(application, batchRepository, userRepository, commonRepository, experimentRepository)

        @Provides
        @IntoMap
        @ViewModelKey(SeeAllTestViewModel::class)
        fun provideSeeAllTestViewModel(batchRepository: BatchRepository): ViewModel = SeeAllTestViewModel(batchRepository)

        @Provides
        @IntoMap
        @ViewModelKey(SyllabusConceptViewModel::class)
        fun provideSyllabusConceptViewModel(
            batchRepository: BatchRepository,
            navigator: PreSubscriptionNavigatorInterface,
            moshi: Moshi
        ): ViewModel = SyllabusConceptViewModel(batchRepository, navigator, moshi)
    }
}
