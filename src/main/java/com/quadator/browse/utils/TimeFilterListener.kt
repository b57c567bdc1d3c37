/*
 * Declares the callback that receives the batch time filter the user picks.
 */
package com.quadator.browse.utils

import com.quadator.browse.ui.fragments.BatchTimeFilter

interface TimeFilterListener {
    fun onTimeSelected(filter: BatchTimeFilter)
}
