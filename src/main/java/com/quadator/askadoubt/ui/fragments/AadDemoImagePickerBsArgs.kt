/*
 * Rebuilds the demo image picker sheet's arguments from a Bundle. The title, buttonText and images
 * values are required: a missing key or a null value throws IllegalArgumentException. The
 * pre_selected_first_doubt flag defaults to true when its key is absent.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quadator.askadoubt.model.doubtconfig.Sample

data class AadDemoImagePickerBsArgs(
    val title: String,
    val buttonText: String,
    val images: Array<Sample>,
    val preSelectedFirstDoubt: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDemoImagePickerBsArgs {
            // Setting the class loader lets the bundle unparcel the Sample objects stored under
            // "images".
            bundle.classLoader = AadDemoImagePickerBsArgs::class.java.classLoader
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val buttonText: String?
            if (bundle.containsKey("buttonText")) {
                buttonText = bundle.getString("buttonText")
                if (buttonText == null) {
                    throw IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            val images: Array<Sample>?
            if (bundle.containsKey("images")) {
                // The array comes back as an array of Parcelable, so it is copied element by
                // element into a typed Array<Sample>. An element that is not a Sample makes the
                // cast throw ClassCastException.
                val __array = bundle.getParcelableArray("images")
                if (__array == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
                }
                images = Array(__array.size) { __array[it] as Sample }
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other keys, this one is snake_case, so a flag stored under
            // "preSelectedFirstDoubt" is ignored and the value falls back to true.
            val preSelectedFirstDoubt = if (bundle.containsKey("pre_selected_first_doubt")) {
                bundle.getBoolean("pre_selected_first_doubt")
            } else {
                true
            }
            // For example, title "A", buttonText "B", an empty images array and no flag give an
            // args object with zero images and preSelectedFirstDoubt set to true.
            return AadDemoImagePickerBsArgs(title, buttonText, images, preSelectedFirstDoubt)
        }
    }
}
