/*
 * Builds one dropdown row per notes-preference item, shows each item's chosen option, and flags
 * rows that still lack a choice after validation. Selections live in selectedOptionMap, keyed by
 * item uid, with an option index as the value. Assigning data or a new map rebuilds the rows, but
 * changing map entries in place does not. validate sets shouldShowError, so rows show errors only
 * after it runs.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.model.AddressFormDropDownInput_
import com.quadator.designsystem.platform.widget.UnDropdownView
import com.quadator.setup.api.data.remote.AddressNotesPreferenceItem
import com.quadator.setup.api.data.remote.PreferenceData

class NotesPreferenceController(private val context: Context) : EpoxyController() {
    var data: List<AddressNotesPreferenceItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var shouldShowError = false

    var onOptionClick: ((AddressNotesPreferenceItem) -> Unit)? = null

    var selectedOptionMap = hashMapOf<String, Int>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        data?.forEachIndexed { index, item ->
            val selectedOptionIndex = selectedOptionMap[item.uid]
            val input = AddressFormDropDownInput_().apply {
                // Ids come from list position, so reordering data gives the same id to a different
                // item.
                id("${index}_preference")
                data(
                    UnDropdownView.Data(
                        item.content,
                        context.getString(R.string.select),
                        selectedOptionIndex?.let { optionIndex ->
                            item.preferenceOptions?.getOrNull(optionIndex)?.content
                        }
                    )
                )
                onClick {
                    onOptionClick?.invoke(item)
                }
                // The error shows only once validate has set shouldShowError and this item's uid
                // has no entry in the map.
                setError(shouldShowError && selectedOptionIndex == null)
            }
            add(input)
        }
    }

    fun validate(): Pair<Boolean, String?> {
        // An empty map fails with the general message and leaves shouldShowError unset, so no row
        // is marked.
        if (selectedOptionMap.size == 0) {
            return false to context.getString(R.string.select_notes_preferences_to_continue)
        } else {
            shouldShowError = true
            data?.forEach { item ->
                if (selectedOptionMap[item.uid] == null) {
                    // Rebuilds so rows show errors. With two items and only the first uid in the
                    // map, this returns false with the select-all message.
                    requestModelBuild()
                    return false to context.getString(R.string.select_all_notes_preferences_to_continue)
                }
            }
        }
        return true to null
    }

    /**
     * A missing selection, or an index beyond the item's options, gives a null option list. A null
     * data gives an empty list.
     */
    fun getNotesPreferences(): List<PreferenceData> {
        return data?.map { item ->
            val uid = selectedOptionMap[item.uid]?.let { index ->
                item.preferenceOptions?.getOrNull(index)?.uid
            }
            PreferenceData(
                item.preferenceChoiceType,
                item.preferenceType,
                item.uid,
                uid?.let { listOf(it) }
            )
        } ?: emptyList()
    }
}
