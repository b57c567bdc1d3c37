/*
 * Binds DialogHelperInterface to DialogHelper. The binding is scoped @Singleton, so one helper is
 * shared within the component.
 */
package com.quadator.consumption.unacademyapp.dialog

import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DialogModule {
    @Provides
    @Singleton
    fun provideDialogInterface(): DialogHelperInterface {
        return DialogHelper()
    }
}
