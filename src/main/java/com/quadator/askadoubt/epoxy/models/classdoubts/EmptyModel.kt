/*
 * Epoxy model that shows the item_empty_model layout and binds no data. Its holder is a plain
 * KotlinEpoxyHolder, and bind only calls the superclass.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
internal abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.EmptyViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_empty_model

    override fun bind(holder: EmptyViewHolder) {
        super.bind(holder)
    }

    class EmptyViewHolder : KotlinEpoxyHolder()
}
