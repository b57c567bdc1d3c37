/*
 * Builds the remote-data chain: a CrashCourseClient from the shared ClientProvider, then a
 * CrashCourseRepository from that client's service.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.crashcourse.repository.CrashCourseClient
import com.quadator.crashcourse.repository.CrashCourseRepository

@Module
class CrashCourseServiceBuilderModule {

    @Provides
    fun provideClient(clientProvider: ClientProvider) =
        CrashCourseClient(clientProvider)

    /**
     * The repository receives only the client's service property, so Dagger resolves provideClient
     * before this method.
     */
    @Provides
    fun provideRepository(client: CrashCourseClient) =
        CrashCourseRepository(client.service)

}
