/*
 * Rebuilds the batches list screen arguments from a navigation Bundle, using the same keys that
 * BrowseHomeFragmentDirections.ActionHomeToBatchesList writes. Missing type and title keys fall
 * back to empty strings, and missing filters and source_screen become null.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quadator.browse.data.remote.ExtraBlockInfo

data class BatchesFragmentArgs(
    val type: String? = "",
    val title: String? = "",
    val filters: Array<ExtraBlockInfo>? = null,
    val sourceScreen: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchesFragmentArgs {
            // Parcelable array elements are unmarshalled with this class loader, so it must be set
            // before any read below.
            bundle.classLoader = BatchesFragmentArgs::class.java.classLoader
            val type: String?
            type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                ""
            }
            val title: String?
            title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                ""
            }
            val filters: Array<ExtraBlockInfo>?
            if (bundle.containsKey("filters")) {
                // Each element is cast to ExtraBlockInfo, so any other element type, or a null
                // element, throws ClassCastException.
                filters = bundle.getParcelableArray("filters")?.map { it as ExtraBlockInfo }?.toTypedArray()
            } else {
                filters = null
            }

            return BatchesFragmentArgs(
                type = type,
                title = title,
                filters = filters,
                sourceScreen = if (bundle.containsKey("source_screen")) {
                    bundle.getString("source_screen")
                } else {
                    null
                }
            )
        }
    }
}
