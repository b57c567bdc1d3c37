/*
 * Provides the Firebase-backed performance tracer as the Dagger binding for the trace interface.
 */
package com.quadator.consumption.unacademyapp.performance

import com.quadator.core.performance.AppPerformanceTraceInterface
import dagger.Module
import dagger.Provides

@Module
class AppPerformanceModule {
    @Provides
    fun provideFirebasePerformanceTrace(): AppPerformanceTraceInterface<Long> {
        return AppPerformanceTraceImpl()
    }
}
