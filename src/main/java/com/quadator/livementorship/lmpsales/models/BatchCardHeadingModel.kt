/*
 * Epoxy model for a batch-card section header. ItemHolder finds the heading text and the see-all
 * view in lmp_batch_card_heading, and bind fills the heading and wires the see-all tap to the
 * seeAllClick callback.
 */
package com.quadator.livementorship.lmpsales.models

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class BatchCardHeadingModel : EpoxyModelWithHolder<BatchCardHeadingModel.ItemHolder>() {

    @LayoutRes
    public override fun getDefaultLayout(): Int = R.layout.lmp_batch_card_heading

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var seeAllClick: (() -> Unit)? = null

    override fun bind(holder: ItemHolder) {
        holder.run {
            holder.apply {
                setupHeading(this)
                // The callback is read at click time, so a null seeAllClick makes the tap do
                // nothing.
                seeMore.setOnClickListener { seeAllClick?.invoke() }
            }
        }
    }

    fun setupHeading(holder: ItemHolder) {
        val ctx: Context = holder.root.context
        // A null or empty heading falls back to the prepare_with_full_syllabus_batches string
        // resource.
        if (heading.isNullOrEmpty()) {
            holder.heading.text = ctx.getString(R.string.prepare_with_full_syllabus_batches)
        } else {
            holder.heading.text = heading
        }
    }

    inner class ItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var seeMore: View
        /**
         * Epoxy calls bindView when it creates the holder, before bind, so the lateinit views are
         * set before setupHeading reads them.
         */
        override fun bindView(itemView: View) {
            this.root = itemView
            heading = root.findViewById(R.id.heading)
            seeMore = root.findViewById(R.id.see_all_text)
        }
    }
}
