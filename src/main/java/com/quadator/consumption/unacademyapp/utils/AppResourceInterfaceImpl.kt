/*
 * Gives shared modules app-specific resources through AppResourceInterface; here that is only the
 * drawable used as the back icon.
 */
package com.quadator.consumption.unacademyapp.utils

import android.app.Application

import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface
import com.quadator.consumption.unacademyapp.R

class AppResourceInterfaceImpl(private val application: Application) : AppResourceInterface {
    override fun backIconResId(): Int = R.drawable.ic_arrow_back_white
}
