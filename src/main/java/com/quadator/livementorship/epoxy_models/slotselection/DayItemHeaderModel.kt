/*
 * Epoxy row heading a day. bind writes data.title into the date text. When showTimeDuration is
 * true it also writes data.subTitle into the second text and shows it, and otherwise it hides that
 * text. The holder resolves its views once in bindView, before any bind.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DaySlotsItem

abstract class DayItemHeaderModel : EpoxyModelWithHolder<DayItemHeaderModel.DayItemHeaderHolder>() {
    /**
     * This is not an Epoxy attribute, so it gets no generated setter and is not compared when
     * models are diffed. It stays true unless it is assigned directly.
     */
    var showTimeDuration: Boolean = true

    @EpoxyAttribute
    lateinit var data: DaySlotsItem

    override fun bind(holder: DayItemHeaderHolder) {
        holder.dateText.text = data.title
        if (showTimeDuration) {
            holder.dayText.text = data.subTitle
            holder.dayText.show()
        } else {
            holder.dayText.hide()
        }
    }

    override fun getDefaultLayout() = R.layout.item_day_header

    inner class DayItemHeaderHolder : EpoxyHolder() {

        lateinit var container: ConstraintLayout
        lateinit var dateText: TextView
        lateinit var dayText: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            dateText = itemView.findViewById(R.id.date_text)
            dayText = itemView.findViewById(R.id.day_text)
        }
    }
}
