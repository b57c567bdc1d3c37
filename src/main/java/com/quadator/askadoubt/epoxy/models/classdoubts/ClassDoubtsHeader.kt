/*
 * Shows the class-doubts section header by copying the title and info text of an
 * `UnSectionView.Data.TitleInfoText` into two text views. It has no listeners, so it does not
 * override `unbind`.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class ClassDoubtsHeader : EpoxyModelWithHolder<ClassDoubtsHeader.ClassDoubtsHeaderViewHolder>() {
    @EpoxyAttribute
    var data: UnSectionView.Data.TitleInfoText? = null

    override fun bind(holder: ClassDoubtsHeaderViewHolder) {
        super.bind(holder)

        // When `data` is null, neither text view is written. A recycled view then keeps whatever
        // title and subtext it showed before.
        data?.let {
            holder.title.text = it.title
            // `infoText` goes into the `tv_sub_text` view, which the holder exposes as `subtext`.
            holder.subtext.text = it.infoText
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_item_class_doubts_header

    class ClassDoubtsHeaderViewHolder : KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.tv_title)
        val subtext by bind<AppCompatTextView>(R.id.tv_sub_text)
    }
}
