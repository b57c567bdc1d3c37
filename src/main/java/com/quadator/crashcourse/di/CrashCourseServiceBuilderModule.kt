package com.quadator.crashcourse.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.crashcourse.repository.CrashCourseClient
import com.quadator.crashcourse.repository.CrashCourseRepository

class CrashCourseServiceBuilderModule {

    fun provideClient(clientProvider: ClientProvider) =
        CrashCourseClient(clientProvider)

    /**
     * The repository gets only the client's service, not the client itself.
     */
    fun provideRepository(client: CrashCourseClient) =
        CrashCourseRepository(client.service)

}
