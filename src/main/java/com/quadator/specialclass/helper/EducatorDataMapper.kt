package com.quadator.specialclass.helper

import com.quadator.specialclass.R
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.data.SpecialClassFilterItem

/**
 * A null receiver gives an empty list. Class-type filters always come before educator filters.
 * Class types whose value is not in classTypeLabels are dropped, even when the server sends a
 * label for them.
 */
fun List<SpecialClassFilterItem>?.mapToFilterUIData(
    selectedClassType: String
): List<FilterUIData> {
    val result = mutableListOf<FilterUIData>()

    // Map for class type name changes
    val classTypeLabels = mapOf(
        "best_of_all" to "Best of\nall time",
        "live_now" to "Live\nclasses",
        "upcoming" to "Coming\nnext"
    )

    // Map for class type icons
    val classTypeIcons = mapOf(
        "best_of_all" to R.drawable.ic_best_of_all_filter,
        "live_now" to R.drawable.ic_live_class_filter,
        "upcoming" to R.drawable.ic_upcoming_filter
    )

    // Map for class type icons Lottie
    val classTypeIconsLottie = mapOf(
        "best_of_all" to R.raw.best_of_all_filter,
        "live_now" to R.raw.live_class_filter,
        "upcoming" to R.raw.upcoming_class_all_filter
    )

    // Separate class type and educator items
    val classTypeItems = this?.filter { it.filterType == "class_type" }
    val educatorItems = this?.filter { it.filterType == "educator" }

    // Add class type items at the start
    val classTypeFilters = ArrayList<FilterUIData>()
        // Unknown values fall back to the server label and get null icons here, but they are
        // filtered out before reaching the result.
        classTypeItems?.forEach { item ->
            val displayLabel = classTypeLabels[item.value] ?: item.label
            val iconResId = classTypeIcons[item.value]
            val iconResIdLottie = classTypeIconsLottie[item.value]
            // filterIcon takes the Lottie raw resource and fallBackIcon takes the static drawable.
            classTypeFilters.add(
                FilterUIData(
                    id = item.value,
                    filterIcon = iconResIdLottie,
                    fallBackIcon = iconResId,
                    filterType = "class_type",
                    filterLabel = displayLabel,
                    filterValue = item.value,
                    isEducator = false,
                    isSelected = item.value == selectedClassType
                )
            )
        }




    // Keep only the known class types
    result.addAll(classTypeFilters.filter { classTypeLabels.containsKey(it.filterValue) })



    // Add educator items
    educatorItems?.forEach { item ->
        result.add(
            FilterUIData(
                id = item.value,
                imageUrl = item.oldImgUrl ?: item.imgUrl,
                filterType = "educator",
                filterLabel = item.label,
                filterValue = item.value,
                isEducator = true,
                isSelected = item.value == selectedClassType
            )
        )
    }

    return result
}
