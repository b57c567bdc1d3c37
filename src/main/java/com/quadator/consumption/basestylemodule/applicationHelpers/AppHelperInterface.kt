/*
 * Declares one contract turning an optional seconds timestamp into relative-time text.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

interface AppHelperInterface {
    fun getTimeAgo(timeInSeconds: Long?) : String
}
