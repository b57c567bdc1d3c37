package com.quadator.consumption.unacademyapp.performance

import com.quadator.core.performance.AppPerformanceTraceInterface

/**
 * Each call returns a new AppPerformanceTraceImpl, so callers do not share live traces.
 */
class AppPerformanceModule {
    fun provideFirebasePerformanceTrace(): AppPerformanceTraceInterface<Long> {
        return AppPerformanceTraceImpl()
    }
}
