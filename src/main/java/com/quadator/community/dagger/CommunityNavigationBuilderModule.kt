/*
 * Dagger module that binds CommunityNavigation to a new CommunityNavigationImpl, built with no
 * dependencies, on each unscoped request.
 */
package com.quadator.community.dagger

import com.quadator.community.api.CommunityNavigation
import com.quadator.community.navigation.CommunityNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class CommunityNavigationBuilderModule {
    @Provides
    fun providesCommunityNavigation(): CommunityNavigation {
        return CommunityNavigationImpl()
    }
}
