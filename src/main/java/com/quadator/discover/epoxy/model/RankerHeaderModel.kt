/*
 * Shows a ranker section heading as an Epoxy model. bind fills the title text from data only when
 * data is set, and the holder binds the layout's views once for each view.
 */
package com.quadator.discover.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.discover.R
import com.quadator.discover.databinding.ValuePropRankerHeaderBinding
import com.quadator.discover.introhome.data.RankerHeader

@EpoxyModelClass
abstract class RankerHeaderModel: EpoxyModelWithHolder<RankerHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var data: RankerHeader? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (data != null){
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder){
        holder.binding.run {
            // An empty string is written if data is null here, though bind calls setupUi only
            // after checking data.
            tv.text = data?.heading ?: ""
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.value_prop_ranker_header
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ValuePropRankerHeaderBinding

        override fun bindView(itemView: View) {
            binding = ValuePropRankerHeaderBinding.bind(itemView)
        }
    }
}
