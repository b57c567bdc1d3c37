/*
 * Builds the tooltip use cases at application-wide Singleton scope. The get and set
 * implementations both receive the one data source from the provider below, so writes and reads of
 * tooltip data go through the same object. Callers only ever see the use case interface types.
 */
package com.quadator.featureactivation.d7flow.di

import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipDataSource
import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipGetUseCaseImpl
import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipSetUseCaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeatureActivationD7UseCaseModule {

    @Provides
    @Singleton
    fun provideFeatureActivationD7TooltipDataSource() = FeatureActivationD7TooltipDataSource()

    @Provides
    @Singleton
    fun provideFeatureActivationD7TooltipSetUseCase(
        dataSource: FeatureActivationD7TooltipDataSource,
    ): FeatureActivationD7ToolTipSetUseCase {
        return FeatureActivationD7TooltipSetUseCaseImpl(dataSource)
    }

    @Provides
    @Singleton
    fun provideFeatureActivationD7ToolTipGetUseCase(dataSource: FeatureActivationD7TooltipDataSource): FeatureActivationD7ToolTipGetUseCase {
        return FeatureActivationD7TooltipGetUseCaseImpl(dataSource)
    }
}
