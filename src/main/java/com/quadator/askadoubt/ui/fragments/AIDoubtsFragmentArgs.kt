/*
 * Rebuilds this fragment's two optional navigation arguments from a Bundle, reading the "source"
 * and "data_source" keys and leaving either value null when its key is absent.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AIDoubtsFragmentArgs(
    val source: String? = null,
    val dataSource: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIDoubtsFragmentArgs {
            bundle.classLoader = AIDoubtsFragmentArgs::class.java.classLoader
            val source = if (bundle.containsKey("source")) {
                bundle.getString("source")
            } else {
                null
            }
            // The dataSource property is read from the snake_case key "data_source", so a value
            // stored under "dataSource" is ignored.
            val dataSource = if (bundle.containsKey("data_source")) {
                bundle.getString("data_source")
            } else {
                null
            }
            return AIDoubtsFragmentArgs(source, dataSource)
        }
    }
}
