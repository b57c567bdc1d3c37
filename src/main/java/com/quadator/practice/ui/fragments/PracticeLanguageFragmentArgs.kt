/*
 * Holds the one optional navigation argument for the practice language screen and rebuilds it from
 * a Bundle, where the value defaults to false when the "coming_from_intro" key is absent.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PracticeLanguageFragmentArgs(
    val comingFromIntro: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeLanguageFragmentArgs {
            bundle.classLoader = PracticeLanguageFragmentArgs::class.java.classLoader
            val __comingFromIntro : Boolean
            // A missing key falls back to false, the same value the constructor uses by default.
            if (bundle.containsKey("coming_from_intro")) {
                __comingFromIntro = bundle.getBoolean("coming_from_intro")
            } else {
                __comingFromIntro = false
            }
            return PracticeLanguageFragmentArgs(
                __comingFromIntro
            )
        }
    }
}
