/*
 * Renders a subscription banner for non-plus users, then a collapsible list of topic groups whose
 * child topics appear only under expanded groups. Expansion state lives in a map keyed by group
 * hashCode, so it carries over to a replaced list only for groups whose hash is unchanged.
 * Toggling a group, assigning price data or replacing the list each calls requestModelBuild, which
 * rebuilds every model from current state. Topic taps reach the listener together with their
 * group's color.
 */
package com.quadator.notes.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicGroup
import com.quadator.notes.R
import com.quadator.notes.uiModels.NoteTopicGroupModel_
import com.quadator.notes.uiModels.NoteTopicModel_
import com.quadator.notes.uiModels.NotesSubscriptionModel_
import helper.LowestPriceData

class NotesTopicListController(
    val context: Context,
    private var notesTopicList: List<NoteTopicGroup>,
    private val imageLoader: ImageLoader,
    private val isPlusUser: Boolean,
    private val listener: NotesTopicListListener
) : AsyncEpoxyController() {

    /**
     * A missing key counts as collapsed, because every read compares the stored value with true.
     */
    private val expandedCollapseMap = mutableMapOf<Int, Boolean>()

    /**
     * Null yields an empty price string; each assignment rebuilds the models so the banner shows
     * the new price.
     */
    var priceData: LowestPriceData? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    init {
        // First one expanded by default
        if (notesTopicList.isNotEmpty())
            // Only the first group known at construction gets this default; a list passed later to
            // setNoteTopicList starts fully collapsed.
            expandedCollapseMap[notesTopicList[0].hashCode()] = true
    }

    override fun buildModels() {
        // The banner is added only when isPlusUser is false, and its price text is empty until
        // priceData is set.
        NotesSubscriptionModel_()
            .id("notes_subscription")
            .price(
                priceData?.let {
                    val sym = TextHelper.getCurrencySymbol(it.currency)
                    val amt = TextHelper.commas(it.price)
                    context.getString(R.string.starts_from_price_string, sym, amt) ?: ""
                } ?: ""
            )
            .onSubScribeClick { listener.onSubscriptionClick() }
            .addIf(!isPlusUser, this)

        notesTopicList.forEach { group ->

            NoteTopicGroupModel_()
                .id(group.uid ?: group.hashCode().toString())
                .noteTopicGroup(group).imageLoader(imageLoader)
                .expanded(expandedCollapseMap[group.hashCode()] == true)
                .onClick { expandCollapseGroup(it) }
                .addTo(this)

            // Children follow their group header only when the group is expanded; a null children
            // list adds nothing.
            if (expandedCollapseMap[group.hashCode()] == true)
                group.children?.forEach { topic ->
                    NoteTopicModel_()
                        .id(topic.uid ?: topic.hashCode().toString())
                        .noteTopic(topic)
                        .showLocked(!isPlusUser)
                        .onClick {
                            // A tap on a topic whose group has a null color never reaches the
                            // listener.
                            group.color?.let { color ->
                                listener.onTopicClick(color, topic)
                            }
                        }
                        .addTo(this)
                }
        }

    }

    private fun expandCollapseGroup(it: Int) {
        // Absent or false becomes true and true becomes false, so the key must match a group's
        // hashCode to affect that group.
        expandedCollapseMap[it] = expandedCollapseMap[it] != true
        requestModelBuild()
    }

    fun setNoteTopicList(noteTopicList: List<NoteTopicGroup>) {
        this.notesTopicList = noteTopicList
        requestModelBuild()
    }

}
