/*
 * Strips surrogate and other-symbol characters from text typed or pasted into an EditText.
 */
package com.quadator.consumption.setup.common.utils

import android.text.InputFilter
import android.widget.EditText

fun EditText.filterEmoji() {
    // Assigning a new array replaces any filters set before, such as a length limit.
    filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
        val filteredStringBuilder = StringBuilder()
        for (i in source.indices) {
            if (Character.getType(source[i]) != Character.SURROGATE.toInt() && Character.getType(
                    source[i]
                ) != Character.OTHER_SYMBOL.toInt()
            ) {
                filteredStringBuilder.append(source[i])
            }
        }
        filteredStringBuilder
    })
}
