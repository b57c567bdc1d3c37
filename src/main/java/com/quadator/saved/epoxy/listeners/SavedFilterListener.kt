/*
 * Callback that receives the FilterData of a tapped filter entry.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.consumption.basestylemodule.epoxy.FilterData

interface SavedFilterListener {
    fun clickListener(filterData: FilterData)
}
