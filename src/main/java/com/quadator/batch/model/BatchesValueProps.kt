/*
 * Renders a variable number of text rows inside one Epoxy item. Each bind empties the container
 * view held by the binding and inflates one row per string in props. The holder binds the outer
 * layout once per view, and every later bind reuses that binding.
 */
package com.quadator.batch.model

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesValuePropBinding
import com.quadator.batch.databinding.BatchesValuePropsBinding

@EpoxyModelClass
internal abstract class BatchesValueProps : EpoxyModelWithHolder<BatchesValueProps.ViewHolder>() {

    @EpoxyAttribute
    var props: List<String>? = null

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    override fun getDefaultLayout() = R.layout.batches_value_props

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            // The tag is copied onto the root on every bind, so a recycled view always carries the
            // current model's tag.
            root.tag = tag
            val container = rootView
            val ctx = container.context
            // A recycled holder still contains the rows of the previous model, so without this
            // rows would pile up on each rebind.
            container.removeAllViews()
            // A null props list leaves the container empty, and an empty list does the same.
            props?.forEach {
                val item = BatchesValuePropBinding.inflate(LayoutInflater.from(ctx), container, false).apply {
                    root.text = it
                }
                container.addView(item.root)
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesValuePropsBinding

        override fun bindView(itemView: View) {
            binding = BatchesValuePropsBinding.bind(itemView)
        }
    }
}
