/*
 * Builds and sends reader analytics events for notes. Each method packs the note's title, uid and
 * topic, together with the current goal's uid and name, into an AnalyticsData map. It then passes
 * that map to the analytics manager under a fixed event name. The theme and font events also add
 * the chosen value under their own key. The goal is read once from the common repository when the
 * object is created, so every event uses that same goal.
 */
package com.quadator.documentreader.api.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class DocumentReaderEvents(
    private val analyticsManager: IAnalyticsManager,
    commonRepository: CommonRepository
) {
    /**
     * Loaded from local storage at construction and never reassigned here; it may be null, so its
     * uid and name are passed through sanitized() before being sent.
     */
    var currentGoal: CurrentGoal? = commonRepository.getCurrentGoalLocal()
        private set

    fun epubSearchClickedEvent(notesTitle: String, notesUid: Long, notesTopic: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                Keys.goalUid to currentGoal?.uid.sanitized(),
                Keys.goalName to currentGoal?.name.sanitized(),
                Keys.notesTitle to notesTitle,
                Keys.notesUid to notesUid,
                Keys.notesTopic to notesTopic
            )
        }

        analyticsManager.send(EventName.notesSearchClicked, data)
    }

    fun epubThemeChangedEvent(notesTitle: String, notesUid: Long, notesTopic: String, theme: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                Keys.goalUid to currentGoal?.uid.sanitized(),
                Keys.goalName to currentGoal?.name.sanitized(),
                Keys.notesTitle to notesTitle,
                Keys.notesUid to notesUid,
                Keys.notesTopic to notesTopic,
                Keys.themeSelected to theme
            )
        }

        analyticsManager.send(EventName.notesThemeChanged, data)
    }

    fun epubFontChangedEvent(notesTitle: String, notesUid: Long, notesTopic: String, fontSize: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                Keys.goalUid to currentGoal?.uid.sanitized(),
                Keys.goalName to currentGoal?.name.sanitized(),
                Keys.notesTitle to notesTitle,
                Keys.notesUid to notesUid,
                Keys.notesTopic to notesTopic,
                Keys.textSize to fontSize
            )
        }

        analyticsManager.send(EventName.notesTextSizeChanged, data)
    }

    /**
     * Event names sent as the first argument to the analytics manager; changing a value changes
     * the name recorded for that event.
     */
    object EventName {
        const val notesSearchClicked = "Notes - Search Clicked"
        const val notesThemeChanged = "Notes - Theme Changed"
        const val notesTextSizeChanged = "Notes - Text Size Changed"
    }

    /**
     * Parameter keys shared by the three events; the search event uses every key except textSize
     * and themeSelected.
     */
    object Keys {
        const val notesTitle = "notes_title"
        const val notesUid = "notes_uid"
        const val notesTopic = "notes_topic"
        const val textSize = "text_size"
        const val themeSelected = "theme_selected"
        const val goalUid = "goal_uid"
        const val goalName = "goal_name"
    }
}
