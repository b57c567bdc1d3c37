/*
 * Epoxy row model that inflates the store batch divider layout and binds no data. Its holder only
 * keeps the inflated view, so every instance renders the same.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R

@EpoxyModelClass
abstract class StoreBatchDividerModel : EpoxyModelWithHolder<StoreBatchDividerModel.DividerHolder>() {

    override fun getDefaultLayout(): Int = R.layout.store_batch_divider


    class DividerHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
