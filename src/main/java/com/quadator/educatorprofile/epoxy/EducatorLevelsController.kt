/*
 * Shows a fixed list of educator levels: a header model followed by one item per entry in a
 * hardcoded list of five percentile bands, each paired with its level name. No outside data is
 * read, so every build emits the same models in the same order.
 */
package com.quadator.educatorprofile.epoxy

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.educatorprofile.api.models.EducatorLevelModel
import com.quadator.educatorprofile.epoxy.models.EducatorLevelHeaderModel_
import com.quadator.educatorprofile.epoxy.models.EducatorLevelItemModel_

class EducatorLevelsController(private val context: Context) : AsyncEpoxyController() {

    private val educatorLevelList = mutableListOf<EducatorLevelModel>().apply {
        add(EducatorLevelModel(title = "Top 5 percentile", subtitle = "Legend"))
        add(EducatorLevelModel(title = "6 - 15th percentile", subtitle = "Master"))
        add(EducatorLevelModel(title = "16 - 30th percentile", subtitle = "Expert"))
        add(EducatorLevelModel(title = "31 - 50th percentile", subtitle = "Star"))
        add(EducatorLevelModel(title = "51 - 100th percentile", subtitle = "Rising star"))
    }

    override fun buildModels() {
        bindHeader()
        bindLevels()
    }

    private fun bindHeader() {
        EducatorLevelHeaderModel_()
            .id("educator_level_header")
            .addTo(this)
    }

    private fun bindLevels() {
        // Item ids come from list position, so the top band gets "level_0" and the last gets
        // "level_4".
        educatorLevelList.forEachIndexed { index, it ->
            EducatorLevelItemModel_()
                .id("level_$index")
                .data(it)
                .addTo(this)
        }
    }
}
