/*
 * Binds DownloadApiService with no scope, so each injection builds a new DownloadClient from the
 * ClientProvider and returns its apiService.
 */
package com.quadator.download.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.download.service.DownloadApiService
import com.quadator.download.service.DownloadClient
import dagger.Module
import dagger.Provides

@Module
class DownloadApiServiceModule {

    @Provides
    fun providesCourseService(clientProvider: ClientProvider): DownloadApiService {
        return DownloadClient(clientProvider).apiService
    }
}
