/*
 * Lists compliments, each with a name built from the viewer's uid, an avatar and reactions. Only
 * assigning compliments requests a rebuild, so userUid must be set first for names to use it.
 */
package com.quadator.groups.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.groups.epoxy.models.ComplimentModel_
import com.quadator.groups.model.GroupCompliment
import com.quadator.groups.utils.toName

class GroupComplimentController(private val context: Context) : EpoxyController() {
    var compliments: List<GroupCompliment>? = null
    set(value) {
        field = value
        requestModelBuild()
    }

    var userUid: String? = null

    override fun buildModels() {
        // Rows are keyed by position in the list.
        compliments?.forEachIndexed { i, item ->
            ComplimentModel_()
                .id(i)
                .name(item.toName(context, userUid))
                .avatar(item.avatar)
                .reactions(item.reaction)
                .addTo(this)
        }
    }
}
