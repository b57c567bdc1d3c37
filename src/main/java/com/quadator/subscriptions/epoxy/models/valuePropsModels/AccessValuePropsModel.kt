/*
 * Epoxy list item that shows the two texts of an AccessProps value in the value_props_access
 * layout. Epoxy generates a concrete subclass from the annotation that sets the data attribute.
 * Epoxy calls the holder's bindView when the view is created, which creates the binding before
 * bind reads it.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsAccessBinding

@EpoxyModelClass
abstract class AccessValuePropsModel: EpoxyModelWithHolder<AccessValuePropsModel.ViewHolder>() {
    @EpoxyAttribute
    var data: ValuePropsControllerData.AccessProps? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null data skips setupUi, so the text views keep whatever they last showed instead of
        // being cleared.
        data?.also {
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        // Missing fields fall back to an empty string, so a partly filled AccessProps still binds
        // without showing null.
        iv1.text = data?.tv1 ?: ""
        iv2.text = data?.tv2 ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_access

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ValuePropsAccessBinding

        override fun bindView(itemView: View) {
            binding = ValuePropsAccessBinding.bind(itemView)
        }

    }

}
