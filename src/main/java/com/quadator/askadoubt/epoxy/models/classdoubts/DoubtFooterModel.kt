/*
 * Footer row in the Epoxy list that only inflates item_doubt_footer_model. Its bind adds nothing
 * to the base call, and its holder binds no views.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class DoubtFooterModel: EpoxyModelWithHolder<DoubtFooterModel.DoubtFooterViewHolder>() {

    override fun bind(holder: DoubtFooterViewHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_doubt_footer_model
    @Keep
    class DoubtFooterViewHolder: KotlinEpoxyHolder()

}
