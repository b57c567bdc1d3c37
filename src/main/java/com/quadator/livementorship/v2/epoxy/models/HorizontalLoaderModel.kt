/*
 * Shows a loading row. The holder binds horizontal_loader_model_layout through its generated view
 * binding once per view, and every bind of the model calls startLoader on the loader inside it.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.HorizontalLoaderModelLayoutBinding

@EpoxyModelClass
abstract class HorizontalLoaderModel : EpoxyModelWithHolder<HorizontalLoaderModel.HorizontalLoaderModelHolder>() {

    override fun bind(holder: HorizontalLoaderModelHolder) {
        super.bind(holder)
        // Runs on every bind, including when Epoxy rebinds a recycled view.
        holder.binding.loader.startLoader()
    }

    public override fun getDefaultLayout(): Int = R.layout.horizontal_loader_model_layout

    inner class HorizontalLoaderModelHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind; reading it earlier throws.
         */
        lateinit var binding: HorizontalLoaderModelLayoutBinding

        override fun bindView(itemView: View) {
            binding = HorizontalLoaderModelLayoutBinding.bind(itemView)
        }
    }
}
