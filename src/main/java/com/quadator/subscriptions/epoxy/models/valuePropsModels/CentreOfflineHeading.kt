/*
 * Epoxy list item that writes the heading of a CentreHeader value into the
 * value_props_offline_title layout. The binding is created in the holder's bindView, and bind sets
 * the text directly.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsOfflineTitleBinding

@EpoxyModelClass
abstract class CentreOfflineHeading : EpoxyModelWithHolder<CentreOfflineHeading.ViewHolder>() {
    @EpoxyAttribute
    var data: ValuePropsControllerData.CentreHeader? = null

    /**
     * Unlike the guarded heading models, bind has no null check on data, so null data sets the
     * text to an empty string instead of leaving the old text.
     */
    override fun bind(holder: ViewHolder) = with(holder.binding) {
        super.bind(holder)
        tv.text = data?.heading ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_offline_title

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsOfflineTitleBinding

        override fun bindView(itemView: View) {
            binding = ValuePropsOfflineTitleBinding.bind(itemView)
        }

    }
}
