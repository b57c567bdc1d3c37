/*
 * Binds one lesson card row from data and forwards the row's taps to callbacks. Epoxy calls
 * bindView on the holder first, then bind, which fills the card only when data is non-null. Row
 * taps send item and itemPosition to onClick, and the card's menu tap calls onMenuOverlayClick.
 * unbind removes the row listener when the view is recycled.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.designsystem.platform.databinding.UnCourseLessonBinding
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard

@EpoxyModelClass
abstract class CataloguePlayerModel :
    EpoxyModelWithHolder<CataloguePlayerModel.ViewHolder>() {

    @EpoxyAttribute
    var data: UnCourseLessonCard.Data? = null

    // Only handed to the click: its watched flag changes once the solution is opened, while the row shows data.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var item: QuestionItem? = null

    @EpoxyAttribute
    var onClick: ((item: QuestionItem?, index: Int?) -> Unit)? = null

    @EpoxyAttribute
    var itemPosition: Int? = null

    @EpoxyAttribute
    var onMenuOverlayClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_list_player_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        //set data
        with(holder.binding.root) {
            // When data is null nothing here runs, so the row gets no content and no click
            // listener from this bind.
            if (this@CataloguePlayerModel.data != null) {
                // setData and setOnMenuClick exist only on UnCourseLessonCard; a root of another
                // type still gets the row click below.
                if (this is UnCourseLessonCard) {
                    setData(this@CataloguePlayerModel.data!!)
                    setOnMenuClick {
                        this@CataloguePlayerModel.onMenuOverlayClick?.invoke()
                    }
                }
                // The lambda reads item and itemPosition when the tap happens, and either may be
                // null.
                setOnClickListener { onClick?.invoke(item, itemPosition) }
            }
        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Only the row listener is removed; the card's menu callback stays until a later bind with
        // data sets it again.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Epoxy assigns this in bindView before bind runs, so bind and unbind can read it.
         */
        lateinit var binding: UnCourseLessonBinding
        override fun bindView(itemView: View) {
            binding = UnCourseLessonBinding.bind(itemView)
        }
    }
}
