/*
 * Epoxy header row that writes how many session credits will be used, choosing the plural string
 * that matches the count.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class DurationHeaderModel : EpoxyModelWithHolder<DurationHeaderModel.DurationHeaderHolder>() {

    @EpoxyAttribute
    var sessionCreditsUsed: Int? = null

    override fun bind(holder: DurationHeaderHolder) {
        // When the count is null, the text is left untouched and keeps whatever it already had.
        // Otherwise the count is passed twice: once to choose the plural form and once as the
        // format argument. In English, 3 picks the plural form and fills in 3.
        sessionCreditsUsed?.let { count ->
            holder.sessionCreditsUsed.text = holder.sessionCreditsUsed
                .context.resources.getQuantityString(R.plurals.session_credits_will_be_used, count, count)
        }
    }

    override fun getDefaultLayout() = R.layout.item_duration_header

    inner class DurationHeaderHolder : EpoxyHolder() {

        lateinit var sessionCreditsUsed: AppCompatTextView

        override fun bindView(itemView: View) {
            sessionCreditsUsed = itemView.findViewById(R.id.session_credits_used)
        }
    }
}
