/*
 * Shows an end-screen result row from an inflated layout. The holder creates the layout's view
 * binding once. Each model bind then writes the optional name-and-score data into the badge and
 * the title into the text view.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteEndScreenResultBinding
import com.quadator.compete.ui.views.NameAndScoreView

@EpoxyModelClass
abstract class CompeteEndScreenResultEpoxyModel: EpoxyModelWithHolder<CompeteEndScreenResultEpoxyModel.ViewHolder>(){
   
    @EpoxyAttribute
    var data: Data? = null
    
    override fun getDefaultLayout() = R.layout.layout_compete_end_screen_result

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        showResult(holder)
    }

    fun showResult(holder: ViewHolder) {
        with(holder.binding) {
            // The badge is updated only when score data exists, so a recycled row keeps its old
            // badge. The title is always set and shows empty when null.
            data?.nameScoreData?.let {
                badge.setData(it)
            }
            tvTitle.text = data?.title
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteEndScreenResultBinding

        override fun bindView(itemView: View) {
            binding = LayoutCompeteEndScreenResultBinding.bind(itemView)
        }
    }

    data class Data(
        val nameScoreData: NameAndScoreView.Data? = null,
        val title: String? = null
    )
}
