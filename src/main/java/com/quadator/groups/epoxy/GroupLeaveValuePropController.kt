/*
 * Lists group value points on the leave screen: a localized section header, then one row per leave
 * stat. Rows appear only after setValueProps supplies a response whose leaveStats is non-null.
 */
package com.quadator.groups.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.SectionHeaderModel_
import com.quadator.groups.R
import com.quadator.groups.epoxy.models.GroupValuePropItemModel_
import com.quadator.groups.model.GroupLeaveValuePropResponse

class GroupLeaveValuePropController(private val context: Context) : AsyncEpoxyController() {

    private var data: GroupLeaveValuePropResponse? = null

    // Salts model ids so they stay unique per controller instance
    private val idSuffix: Int = System.identityHashCode(this)

    fun setValueProps(data: GroupLeaveValuePropResponse) {
        this.data = data
        requestModelBuild()
    }

    override fun buildModels() {
        data?.leaveStats?.let { data ->
            val headerTitle = context.getString(R.string.section_header_group_leave)
            SectionHeaderModel_()
                .id(headerTitle + idSuffix)
                .headerText(headerTitle)
                .addTo(this)
            // The index is passed on so that the first four rows get their fixed icons from
            // toMediumItem.
            data.forEachIndexed { index, item ->
                GroupValuePropItemModel_()
                    .id(item.title + idSuffix)
                    .data(item.toMediumItem(index))
                    .addTo(this)
            }
        }
    }
}
