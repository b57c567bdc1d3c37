/*
 * Builds an accordion list of FAQs. A spacer comes first, then one header for each question. Under
 * the entry at expandedIndex only, it adds that entry's answer lines. For an entry typed "level"
 * it also adds one row per level stat that has matching level data. Header taps report the entry's
 * index through onItemClick. The controller never changes expandedIndex itself, so the list
 * changes only when the caller updates the state and rebuilds.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.browse.R
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.LevelStat
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Faq

class FAQsController(private val context: Context) : EpoxyController() {

    lateinit var onItemClick: (index: Int) -> Unit

    var list: List<Faq> = listOf()

    /**
     * Only this index is open, and 0 opens the first entry by default. A negative index or one
     * past the end leaves every entry collapsed.
     */
    var expandedIndex: Int = 0

    // For level only
    var levelStats: List<LevelStat>? = null

    // For level only
    var levelsMap: Map<Int, LevelData>? = null

    override fun buildModels() {
        list.forEachIndexed { index, item ->

            if (index == 0) {
                // The spacer is added only once, so its fixed id stays unique.
                Divider_()
                    .id("divider")
                    .color(context.getThemeColor(R.attr.colorBase0))
                    .height(8f)
                    .addTo(this)
            }

            FAQHeaderModel_()
                .id(index)
                .question(item.question)
                .expanded(expandedIndex == index)
                .onClick { onItemClick(index) }
                .addTo(this)

            if (expandedIndex == index) {

                // Bullets appear only when the answer has two or more lines. A single line, an
                // empty list or a null answer shows no bullets.
                val needsBullet = (item.answer?.size ?: 0) > 1

                item.answer?.forEachIndexed { i, answer ->
                    FAQAnswerItemModel_()
                        .id("$index-$i")
                        .bulletVisible(needsBullet)
                        .answer(answer)
                        .addTo(this)
                }

                if (item.type == "level") {
                    // Copying the mutable properties into locals lets the null check below
                    // smart-cast them.
                    val levelStats = levelStats
                    val levelsMap = levelsMap

                    if (levelStats != null && levelsMap != null) {
                        levelStats.forEach { levelStat ->
                            val level = levelsMap[levelStat.levelId]

                            // Stats whose levelId has no entry in levelsMap are skipped silently.
                            if (level != null) {
                                LevelItemModel_()
                                    .id("level-${levelStat.levelId}")
                                    .badgeImageUrl(level.asset?.badge)
                                    .name(level.name)
                                    .subText(levelStat.percentileThreshold)
                                    .addTo(this)
                            }
                        }
                    }
                }
            }

        }
    }
}
