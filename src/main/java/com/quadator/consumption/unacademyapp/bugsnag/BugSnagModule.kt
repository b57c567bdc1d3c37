package com.quadator.consumption.unacademyapp.bugsnag

import com.quadator.core.applicatonHelpers.BugSnagInterface

class BugSnagModule {

    /**
     * Returns a new helper on every call. BugSnagHelper holds no state, so the instances are
     * interchangeable.
     */
    fun provideBugSnagInterface(): BugSnagInterface {
        return BugSnagHelper()
    }
}
