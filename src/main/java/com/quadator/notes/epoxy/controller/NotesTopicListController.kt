/*
 * Builds an asynchronous Epoxy list of note topic groups, topped by an upgrade or subscription
 * banner. The banner type and visibility depend on the user flags, and its price text comes from
 * priceData or upgradePriceData. Each group gets a divider and a header row, and its topic rows
 * appear only while it is marked expanded. Expansion state lives in a map keyed by each group's
 * hashCode, and tapping a header toggles that entry and rebuilds. Topic and banner clicks go to
 * the listener, and binding records one eligible topic row in pairOfNoteTopicGroupView.
 */
package com.quadator.notes.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.UpgradeSubscriptionModel_
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.notes.R
import com.quadator.notes.data.remote.NoteTopic
import com.quadator.notes.data.remote.NoteTopicGroup
import com.quadator.notes.epoxy.models.MediumListItemModel_
import com.quadator.notes.epoxy.models.NotesSubscriptionModel_
import com.quadator.notes.epoxy.models.SmallListItemModel_
import com.quadator.notes.utils.mapToMediumListItem
import com.quadator.notes.utils.mapToSmallListItem

class NotesTopicListController(
    private val context: Context,
    private var notesTopicList: List<NoteTopicGroup>,
    private val isNotesEnabled: Boolean,
    private val isLiteUser: Boolean,
    private val isPlusUser: Boolean,
    private val isFreeUser: Boolean,
    private val listener: NotesTopicListListener,
    private val isFromStorePurchase: Boolean,
    private val defaultExpandedSectionUid: String?
) : AsyncEpoxyController() {

    /**
     * Assigning a new value rebuilds the models, so the banner price text refreshes without a
     * separate rebuild call.
     */
    var priceData: PriceData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var upgradePriceData: UpgradeLowestPriceData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds the uid and binding of the first bound topic row that qualified in onBind. Later binds
     * never replace it while it is non-null, and this controller never clears it.
     */
    var pairOfNoteTopicGroupView: Pair<String, RowUnListSmallBinding?>? = null

    /**
     * Expansion state keyed by group hashCode. A group with no entry counts as collapsed.
     */
    private val expandedCollapseMap: MutableMap<Int, Boolean> = initialExpandedMap()

    /**
     * Expands the group whose uid equals defaultExpandedSectionUid, otherwise the first group. For
     * example, with uids [a, b, c], "b" expands b, while null or "z" expands a. An empty list
     * leaves every group collapsed.
     */
    private fun initialExpandedMap(): MutableMap<Int, Boolean> {
        val map = mutableMapOf<Int, Boolean>()
        if(notesTopicList.isNotEmpty()) {
            if(!defaultExpandedSectionUid.isNullOrEmpty() && notesTopicList.any { it.uid == defaultExpandedSectionUid }) {
                val index = notesTopicList.indexOfFirst { it.uid == defaultExpandedSectionUid }
                map[notesTopicList[index].hashCode()] = true
            } else {
                map[notesTopicList[0].hashCode()] = true
            }
        }
        return map
    }

    override fun buildModels() {
        if(isLiteUser) {
            UpgradeSubscriptionModel_()
                .id("notes_lite")
                .onClick { listener.onSubscriptionClick() }
                .price(upgradePriceData?.let {
                    // A zero price gives an empty string. A null upgradePriceData passes null to
                    // price.
                    if(it.price != 0) context.getString(
                        R.string.starts_from_price_string,
                        TextHelper.getCurrencySymbol(it.currency),
                        TextHelper.commas(it.price)
                    )
                    else ""
                })
                .addIf(!isFromStorePurchase,this)
        } else {
            // This banner is added only for users who are neither plus users nor coming from a
            // store purchase. A null priceData gives empty price text.
            NotesSubscriptionModel_()
                .id("notes_subscription")
                .price(priceData?.let {
                    context.getString(
                        R.string.starts_from_price_string,
                        TextHelper.getCurrencySymbol(it.currency),
                        TextHelper.commas(it.price)
                    )
                } ?: "")
                .onSubScribeClick { listener.onSubscriptionClick() }
                .addIf(!isPlusUser && !isFromStorePurchase, this)
        }

        // Ids fall back to the hashCode when uid is null. The divider id is prefixed so it does
        // not clash with the header id.
        notesTopicList.forEach { group ->
            Divider_()
                .id("divider_${group.uid ?: group.hashCode().toString()}")
                .addTo(this)

            MediumListItemModel_()
                .id(group.uid ?: group.hashCode().toString())
                .data(
                    group.mapToMediumListItem(
                        expandedCollapseMap[group.hashCode()] == true
                    )
                )
                .onClick { expandCollapseGroup(group.hashCode()) }
                .addTo(this)

            // Compared with true so a missing map entry hides the children.
            if (expandedCollapseMap[group.hashCode()] == true) {
                // A null children list adds no topic rows for that group.
                group.children?.forEach { topic ->
                    SmallListItemModel_()
                        .id(topic.uid ?: topic.hashCode().toString())
                        .data(
                            topic.mapToSmallListItem(
                                context,
                                isNotesEnabled
                            )
                        )
                        .onClick { listener.onTopicClick(group.name.orEmpty(), topic) }
                        .onBind { _, holder, _ ->
                            if( isFreeUser && topic.isNotesAvailable == true && pairOfNoteTopicGroupView == null && topic.freeNotesAvailable == true) {
                                // Free users only capture a topic that has notes available and is
                                // also marked as having free notes.
                                pairOfNoteTopicGroupView = Pair(topic.uid.orEmpty(),holder.binding)
                            } else if(!isFreeUser && topic.isNotesAvailable ==true && pairOfNoteTopicGroupView == null ) {
                                // Other users capture any topic that has notes available.
                                pairOfNoteTopicGroupView = Pair(topic.uid.orEmpty(),holder.binding)

                            }
                        }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * A missing entry counts as collapsed, so the first tap on a header expands it. The rebuild
     * then adds or removes its topic rows.
     */
    private fun expandCollapseGroup(group: Int) {
        expandedCollapseMap[group] = !(expandedCollapseMap[group] ?: false)
        requestModelBuild()
    }
}
