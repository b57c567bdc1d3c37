/*
 * Dagger module that builds the setup feature's public API objects. provideSetupApi takes the GLO,
 * iconic-onboarding and address-capture dependencies from the graph and passes them to
 * SetupApiImpl. The use-case provider builds a new IsAddressDeeplinkUseCaseImpl.
 */
package com.quadator.consumption.setup.common.di

import com.quadator.consumption.setup.SetupApiImpl
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingLocalSource
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.consumption.setup.usecase.IsAddressDeeplinkUseCaseImpl
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import com.quadator.setup.api.SetupApi
import dagger.Module
import dagger.Provides

@Module
class SetupApiBuilderModel {

    @Provides
    fun provideSetupApi(
        repository: GLORepository,
        iconicOnboardingRepository: IconicOnboardingRepository,
        gloEvents: GLOEvents,
        iconicLocalSource: IconicOnboardingLocalSource,
        addressCollectionRepository: AddressCollectionRepository,
    ) : SetupApi{
        // The arguments are positional, so their order must match the parameter order of
        // SetupApiImpl's constructor.
        return SetupApiImpl(
            repository,
            iconicOnboardingRepository,
            gloEvents,
            iconicLocalSource,
            addressCollectionRepository,
        )
    }

    /**
     * This provider has no scope, so each injection point receives a new instance.
     */
    @Provides
    fun providesIsComingFromNormalFlowUseCase(): IsAddressDeeplinkUseCase = IsAddressDeeplinkUseCaseImpl()
}
