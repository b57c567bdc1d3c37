/*
 * Contract for components that close their sheet when asked.
 */
package com.quadator.consumption.basestylemodule

interface BottomSheetInterface {
    fun dismissSheet()
}
