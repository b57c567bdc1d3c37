package com.quadator.platformbatches.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.platformbatches.data.BatchGroupRepository
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the batch group activity's and the
 * tab and enrollment fragments' modules ask it for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(BatchesGroupViewModel::class)
        fun provideBatchesGroupViewModel(
            batchGroupRepository: BatchGroupRepository,
            topologyRepository: TopologyRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = BatchesGroupViewModel(batchGroupRepository, topologyRepository, commonRepository, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(BatchesTabViewModel::class)
        fun provideBatchesTabViewModel(
            batchGroupRepository: BatchGroupRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = BatchesTabViewModel(batchGroupRepository, commonRepository, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentViewModel::class)
        fun provideEnrollmentViewModel(
            batchGroupRepository: BatchGroupRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = EnrollmentViewModel(batchGroupRepository, commonRepository, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(BatchGroupDetailViewModel::class)
        fun provideBatchGroupDetailViewModel(
            application: Application,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            batchRepository: BatchGroupRepository,
            ttuCommonRepo: TtuCommonRepo
        ): ViewModel = BatchGroupDetailViewModel(
            application, commonRepository, userRepository, batchRepository, ttuCommonRepo
        )
    }
}
