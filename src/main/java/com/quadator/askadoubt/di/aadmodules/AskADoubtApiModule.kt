/*
 * Binds the feature's navigation and API interfaces to their implementations, so callers depend
 * only on AadNavigationInterface and AadApi.
 */
package com.quadator.askadoubt.di.aadmodules

import com.quadator.askadoubt.api.AadApi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repository.AadApiImpl
import com.quadator.askadoubt.utils.AadNavigation

import dagger.Module
import dagger.Provides

@Module
class AskADoubtApiModule {

    @Provides
    fun provideAskADoubtNavigation(): AadNavigationInterface = AadNavigation()

    /**
     * AadApiImpl is built on the injected AadRepository, which the graph must supply.
     */
    @Provides
    fun provideAadApi(repository: AadRepository) : AadApi {
        return AadApiImpl(repository)
    }
}
