/*
 * Binds ExceptionLoggerInterface to a new, dependency-free ExceptionLogger on every injection.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.unacademyapp.logger.ExceptionLogger

import dagger.Module
import dagger.Provides

@Module
class ExceptionLoggerModule {

    @Provides
    fun provideExceptionLogger(): ExceptionLoggerInterface = ExceptionLogger()
}
