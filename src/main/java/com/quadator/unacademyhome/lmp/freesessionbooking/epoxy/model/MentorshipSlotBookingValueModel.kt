/*
 * Epoxy model for a value card inflated from item_mentorship_value: bind passes the holder's
 * binding and Data to setData, which sets the title and subtitle text, the container background
 * and an icon at the end of the title. A null data leaves the views as they are.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemMentorshipValueBinding

@EpoxyModelClass
abstract class MentorshipSlotBookingValueModel :
    EpoxyModelWithHolder<MentorshipSlotBookingValueModel.MentorshipQuestionHolder>() {

    @EpoxyAttribute
    var data: Data? = null

    override fun getDefaultLayout(): Int = R.layout.item_mentorship_value

    override fun bind(holder: MentorshipQuestionHolder) {
        super.bind(holder)
        val binding = holder.binding

        data?.let {
            setData(binding, it)
        }

    }

    fun setData(binding: ItemMentorshipValueBinding, data: Data) {
        with(binding) {
            tvValueTitle.setTextIfNotEmptyOrNull(data.title)
            tvValueSubtitle.setTextIfNotEmptyOrNull(data.subtitle)
            // backgroundColor is a colour resource id, not a colour value, and is applied as a
            // background resource.
            valueContainer.setBackgroundResource(data.backgroundColor)
            // Only the end (right) slot gets a drawable; 0 there shows none.
            tvValueTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                data.questionDrawable,
                0
            )
        }
    }

    /**
     * Both Int fields hold resource ids, as their annotations require.
     */
    data class Data(
        val title: String,
        val subtitle: String,
        @ColorRes val backgroundColor: Int,
        @DrawableRes val questionDrawable: Int
    )

    class MentorshipQuestionHolder : EpoxyHolder() {
        lateinit var binding: ItemMentorshipValueBinding

        override fun bindView(itemView: View) {
            binding = ItemMentorshipValueBinding.bind(itemView)
        }
    }
}
