/*
 * Declares one contract supplying the drawable resource id for a back icon.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import androidx.annotation.DrawableRes

interface AppResourceInterface {
    @DrawableRes
    fun backIconResId() : Int
}
