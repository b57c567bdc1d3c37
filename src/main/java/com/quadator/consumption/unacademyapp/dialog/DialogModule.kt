package com.quadator.consumption.unacademyapp.dialog

import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface

class DialogModule {
    /**
     * Returns a new DialogHelper on each call.
     */
    fun provideDialogInterface(): DialogHelperInterface {
        return DialogHelper()
    }
}
