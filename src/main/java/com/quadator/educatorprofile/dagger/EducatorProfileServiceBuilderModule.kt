/*
 * Produces EducatorProfileService by building an EducatorProfileClient from the injected
 * ClientProvider and reading its educatorProfileService. Each request builds a new client, and the
 * client itself is not kept.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.educatorprofile.network.EducatorProfileClient
import com.quadator.educatorprofile.network.EducatorProfileService
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileServiceBuilderModule {

    @Provides
    fun providesEducatorProfileService(clientProvider: ClientProvider): EducatorProfileService {
        return EducatorProfileClient(clientProvider).educatorProfileService
    }
}
