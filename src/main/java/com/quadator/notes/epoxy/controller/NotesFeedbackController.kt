/*
 * Builds a feedback form from a NotesFeedbackModel: a like/dislike model showing the selected
 * choice's description, a section header, one multiple-selection row for each of that choice's
 * options, two dividers and a free-text input. Nothing is built until setFeedBackModel supplies a
 * model that contains a choice whose id matches selectedChoiceId. setChoice switches the active
 * choice, clears the stored text and rebuilds. Taps only forward to the callbacks, so callers
 * decide what changes. onChoiceChange is read during every build and must be assigned first;
 * onOptionChange is read only on a tap.
 */
package com.quadator.notes.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.notes.R
import com.quadator.notes.epoxy.models.FeedbackLikeDislikeModel_
import com.quadator.notes.epoxy.models.FeedbackTextInputModel_
import com.quadator.notes.epoxy.models.SectionHeaderItemModel_
import com.quadator.notes.epoxy.models.SmallActionListItemModel_
import com.quadator.notes.utils.mapToSmallSelectionListItem

class NotesFeedbackController(
    private val context: Context,
) : AsyncEpoxyController() {

    /**
     * Starts at 69. Both setChoice and the header treat 69 as the case with option value 1 and
     * notes_like_header; any other id gives value -1 and notes_dislike_header.
     */
    private var selectedChoiceId: Int = 69
    /**
     * A row is checked only when its option value equals this; for example, after setChoice(69),
     * options with value 1 show as checked.
     */
    private var selectedChoiceValue: Int = 1
    private var notesFeedbackModel: NotesFeedbackModel? = null
    lateinit var onOptionChange: (Option) -> Unit
    lateinit var onChoiceChange: (Int) -> Unit
    var textBoxText: String = ""

    //region Controller Callbacks
    override fun buildModels() {
        if (notesFeedbackModel == null)
            return
        // Stops the build with no models when no choice has the selected id.
        val selectedChoice =
            notesFeedbackModel?.choices?.firstOrNull {
                it.id == selectedChoiceId
            } ?: return
        FeedbackLikeDislikeModel_()
            .id("like_dislike_model")
            .text(selectedChoice.description)
            .choiceId(selectedChoiceId)
            .onThumbClick(onChoiceChange)
            .addTo(this)

        SectionHeaderItemModel_()
            .id("option_header")
            .data(UnSectionView.Data.Subtext(
                context.getString(
                    if (selectedChoiceId == 69) R.string.notes_like_header
                    else R.string.notes_dislike_header
                )
            ))
            .padding(context.resources.getDimensionPixelSize(R.dimen.dp_8))
            .addTo(this)

        selectedChoice.options?.forEach { option ->
            val feedbackOption = option.copy()
            SmallActionListItemModel_()
                .id("option_${feedbackOption.id}")
                .data(feedbackOption.mapToSmallSelectionListItem())
                .checked(feedbackOption.value == selectedChoiceValue)
                .onClick {
                    onOptionChange.invoke(feedbackOption)
                }
                .selectionItemType(SelectionType.MULTIPLE)
                .addTo(this)
        }
        Divider_()
            .id("divider_end")
            .color(getColorFromAttr(context, R.attr.colorBase1))
            .addTo(this)

        Divider_()
            .id("divider_feedback")
            .addTo(this)

        FeedbackTextInputModel_()
            .id("text_box_model")
            .onTextChange { text ->
                textBoxText = text!!
            }
            .addTo(this)
    }
    //endregion

    //region Public Methods
    fun setFeedBackModel(notesFeedbackModel: NotesFeedbackModel) {
        this.notesFeedbackModel = notesFeedbackModel
        requestModelBuild()
    }

    fun setChoice(selectedChoiceId: Int) {
        this.selectedChoiceId = selectedChoiceId
        selectedChoiceValue = if (selectedChoiceId == 69) 1 else -1
        // Drops the text stored under the previous choice so it is not kept with the new one.
        textBoxText = ""
        requestModelBuild()
    }
    //endregion
}
