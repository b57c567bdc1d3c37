// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): an exception whose
// message can be shown to the user.
package org.readium.r2.shared

import android.content.Context

open class UserException(
    private val userMessage: String,
    cause: Throwable? = null
) : Exception(userMessage, cause) {

    open fun getUserMessage(context: Context): String = userMessage
}
