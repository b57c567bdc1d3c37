/*
 * Binds the TestFeatureNavigation interface to TestFeatureNavigationImpl; @Singleton makes the
 * scoped component create it once and reuse it.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.TestFeatureNavigationImpl
import com.quadator.testfeature.api.TestFeatureNavigation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TestFeatureNavigationModule {
  @Provides
  @Singleton
  fun provideTestFeatureNavigation() : TestFeatureNavigation {
    return TestFeatureNavigationImpl()
  }
}
