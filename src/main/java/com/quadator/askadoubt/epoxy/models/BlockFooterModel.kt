/*
 * Epoxy model for a block's footer row. It shows a title, and the whole container is the tap
 * target that calls the optional onClick. The listener is set on bind and removed on unbind, so a
 * recycled row never fires the callback of a model it no longer shows.
 */
package com.quadator.askadoubt.epoxy.models

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class BlockFooterModel : EpoxyModelWithHolder<BlockFooterModel.BlockHeaderHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: BlockHeaderHolder) {
        // A null title is written as empty text, so a recycled row never keeps the previous
        // footer's label.
        holder.titleText.text = title.orEmpty()
        holder.container.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: BlockHeaderHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.view_item_block_footer

    inner class BlockHeaderHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.container)
        val titleText: TextView by bind(R.id.title_text)

    }
}
