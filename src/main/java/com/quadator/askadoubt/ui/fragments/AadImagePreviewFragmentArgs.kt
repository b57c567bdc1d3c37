package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the image preview screen: the URL of the image it shows full screen.
 */
data class AadImagePreviewFragmentArgs(
    val imageUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadImagePreviewFragmentArgs {
            bundle.classLoader = AadImagePreviewFragmentArgs::class.java.classLoader
            // image_url is optional, and a missing key gives null (the preview then stays empty).
            val __imageUrl : String? = if (bundle.containsKey("image_url")) bundle.getString("image_url") else null
            return AadImagePreviewFragmentArgs(__imageUrl)
        }
    }
}
