/*
 * Renders the fixed header layout that the controller adds at the top of the reason list; it has
 * no attributes and its holder binds nothing, so every instance looks the same.
 */
package com.quadator.livementorship.recurring_connect.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class RCSessionCantAttendReasonHeader :
    EpoxyModelWithHolder<RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.view_rc_session_cant_attend_reason_header
    }

    inner class RCSessionCantAttendReasonHeaderHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Static header, nothing to bind
        }
    }
}
