/*
 * Lists class records as rows, optionally above a divider, and marks a row enrolled when its uid
 * is in enrolledCoursesUid. Assigning the list or the enrolled set requests a rebuild.
 * showTopDivider and the callbacks take effect only at the next build.
 */
package com.quadator.specialclass.epoxy.controller

import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.model.SpecialClassDividerModel_
import com.quadator.specialclass.epoxy.model.SpecialClassListItemModel_

class SpecialClassListController @Inject constructor() : EpoxyController() {
    var onClassClick: ((Int, Datum) -> Unit)? = null
    var onNotifyMeClick: ((Datum) -> Unit)? = null
    var enrolledCoursesUid: Set<String> = setOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var showTopDivider = false

    var listData: List<Datum> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        if (showTopDivider) {
            SpecialClassDividerModel_().id("top_divider").addTo(this)
        }

        listData.forEachIndexed { index, datum ->
            SpecialClassListItemModel_()
                .id("special_class_list_$index")
                .position(index)
                .classDetail(datum)
                .enrolledToClass(enrolledCoursesUid.contains(datum.uid))
                .onClassClick(onClassClick)
                .onNotifyMeClick(onNotifyMeClick)
                .addTo(this)
        }
    }
}
