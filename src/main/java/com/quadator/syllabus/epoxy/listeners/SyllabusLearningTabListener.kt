/*
 * Callbacks from the learning tab for filters, lessons, notes and practice entries, menus,
 * educators, tooltips and navigating back to the syllabus.
 */
package com.quadator.syllabus.epoxy.listeners

import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.epoxy.models.PracticeNotesModel

interface SyllabusLearningTabListener {
    fun onFilterClick(uid: String,filterBy: String)
    fun onLessonClick(item: SyllabusLearning.Data.Children.Item)
    /**
     * The children data is nullable, so implementations must handle a lesson-level request that
     * has no children entry; uid is passed separately.
     */
    fun onLessonNotesPracticeClick(type: PracticeNotesModel.Type, data: SyllabusLearning.Data.Children?,uid: String)
    fun onTopicNotesPracticeClick(type: PracticeNotesModel.Type,data : SyllabusLearning.Data)
    fun onGoToSyllabusClick()
    fun invokeTooltip()
    /**
     * Gives both the parent data and the chosen child item, so the menu can act on the item within
     * its topic.
     */
    fun onMenuClick(with: SyllabusLearning.Data, item: SyllabusLearning.Data.Children.Item)
    fun goToEducator(item: SyllabusLearning.Data.Children.Item.Author)
}
