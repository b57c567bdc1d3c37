/*
 * Renders the options of the first question in a questionnaire response as toggle rows and tracks
 * which ones the user has chosen. Assigning questionResponse starts a model build. Each build
 * reads a locked snapshot of selectedItems, and each row click updates that map and asks for
 * another build. Selection is keyed by option title, so the getters map the selected titles back
 * to option ids or look for the option whose id is offline.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.api.offlineCentre.data.Question
import java.util.Collections

class OfflineCentreGloQuestionsEpoxyController :
	AsyncEpoxyController() {
	var questionResponse: OfflineCentreGloQuestionResponse? = null
		set(value) {
			field = value
			requestModelBuild()
		}

	// Option title -> whether it is currently selected
	val selectedItems by lazy {
		Collections.synchronizedMap(mutableMapOf<String, Boolean>())
	}

	override fun buildModels() {
		// Copying under the lock gives the build, which AsyncEpoxyController may run off the main
		// thread, a fixed view while clicks change the map.
		val selected = synchronized(selectedItems) { selectedItems.toMap() }
		getQuestionnairePageItem()?.let { page ->
			val isMultiSelect = page.multiSelect == true
			page.preferenceOptions?.filterNotNull()?.forEachIndexed { index, item ->
				val title = item.optionsTitle.orEmpty()
				// The index in the id keeps rows distinct when two options share a title.
				add(OfflineCentreGloQuestionnaireItem_()
					.id("offline_glo_question_item$index$title")
					.title(title)
					.subTitle(item.optionsSubTitle)
					.isSelected(selected.containsKey(title) && selected[title] == true)
					.infoItems(item.optionsMeta?.infoDesc.mapToOfflineInfoItems())
					.type(if (isMultiSelect) UnToggleType.CHECK_BOX else UnToggleType.RADIO)
					.onItemClick { isCurrentlySelected ->
						synchronized(selectedItems) {
							if (isMultiSelect) {
								// Check boxes flip, so the stored value is the inverse of the
								// state the row reported.
								selectedItems[title] = !isCurrentlySelected
							} else {
								// Radio mode clears the map first so only one title stays true.
								selectedItems.clear()
								selectedItems[title] = true
							}
						}
						requestModelBuild()
					})
			}
		}
	}

	val selectedItemTitles: Set<String>
		get() =
			synchronized(selectedItems) { selectedItems.filter { it.value }.keys }

	fun getSelectedItemIds(): List<String?>? {
		return getQuestionnairePageItem()?.preferenceOptions?.filter {
			it?.optionsTitle.orEmpty() in selectedItemTitles
		}?.map { it?.id }
	}

	fun setPreSelectedItems(itemIds: Set<String>?) {
		// The strings are stored as selected keys without asking for a build, so they show on the
		// next build.
		itemIds?.forEach { selectedItems[it] = true }
	}

	fun hasChosenOfflineCentre(): Boolean {
		val offlineOption = getQuestionnairePageItem()?.preferenceOptions?.firstOrNull {
			it?.id == OPTION_ID_OFFLINE_PREFERENCE
		}
		val titles = selectedItemTitles
		if (titles.isEmpty()) {
			return false
		}
		return titles.any { it == offlineOption?.optionsTitle.orEmpty() }
	}

	fun getQuestionnairePageItem(): Question? {
		return questionResponse?.questions?.getOrNull(0)
	}

	companion object {
		private const val OPTION_ID_OFFLINE_PREFERENCE = "offline"
	}
}
