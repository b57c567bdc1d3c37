/*
 * Binds one session-duration row: a formatted length with its unit, a pluralized count of session
 * credits that will be used, and an icon. The duration is optional; without one, bind returns
 * before touching the views, so the row keeps any text already in them. The holder resolves its
 * three views once in bindView.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.getUnitsText

abstract class SingleDurationItemModel :
    EpoxyModelWithHolder<SingleDurationItemModel.SingleDurationItemHolder>() {
    var duration: Duration? = null
    var durationIcon: Int = R.drawable.ic_duration_clock

    override fun bind(holder: SingleDurationItemHolder) {
        duration ?: return

        holder.durationText.text = holder.durationText.resources.getString(
            R.string.duration_min_session_duration,
            duration?.value,
            duration?.getUnitsText(),
        )

        // The credit count serves both as the plural selector and as the format argument; when the
        // duration has no debit count both fall back to 1, so a null count gives the singular form
        // showing 1.
        holder.sessionDebitText.text = holder.sessionDebitText.resources.getQuantityString(
            R.plurals.session_credits_will_be_used,
            duration?.sessionDebitCount ?: 1,
            duration?.sessionDebitCount ?: 1,
        )
        holder.durationIconIv.setDrawable(
            durationIcon,
            holder.durationIconIv.context,
        )
    }

    override fun getDefaultLayout() = R.layout.item_single_duration

    inner class SingleDurationItemHolder : EpoxyHolder() {
        lateinit var durationText: AppCompatTextView
        lateinit var sessionDebitText: AppCompatTextView
        lateinit var durationIconIv: AppCompatImageView

        override fun bindView(itemView: View) {
            durationText = itemView.findViewById(R.id.duration_text)
            sessionDebitText = itemView.findViewById(R.id.session_debit_text)
            durationIconIv = itemView.findViewById(R.id.duration_icon)
        }
    }
}
