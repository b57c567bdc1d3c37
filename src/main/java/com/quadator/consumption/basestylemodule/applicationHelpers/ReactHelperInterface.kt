/*
 * Contract with a single resetInstance method for implementers to provide.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

interface ReactHelperInterface {
    fun resetInstance()
}
