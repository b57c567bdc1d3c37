/*
 * Supplies the fragment's arguments Bundle on demand as a Function0, throwing
 * IllegalStateException when the fragment has none.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class CoursesNavArguments(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
