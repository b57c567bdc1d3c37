package com.quadator.specialclass.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.download.DownloadEventsManager
import com.quadator.download.VideoDownloadInterface
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the download bottom sheets' modules get from AppViewModelFactory, in the
 * ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(DownloadClassPdfBSViewModel::class)
        fun provideDownloadClassPdfBSViewModel(
            repository: PlannerItemClickApi,
            downloadEventsManager: DownloadEventsManager
        ): ViewModel = DownloadClassPdfBSViewModel(repository, downloadEventsManager)

        @Provides
        @IntoMap
        @ViewModelKey(DownloadClassVideoBSViewModel::class)
        fun provideDownloadClassVideoBSViewModel(
            repository: PlannerItemClickApi,
            videoDownloadInterface: VideoDownloadInterface,
            downloadEventsManager: DownloadEventsManager,
            sharedPreferenceSingleton: SharedPreferenceSingleton
        ): ViewModel = DownloadClassVideoBSViewModel(
            repository, videoDownloadInterface, downloadEventsManager, sharedPreferenceSingleton
        )
    }
}
