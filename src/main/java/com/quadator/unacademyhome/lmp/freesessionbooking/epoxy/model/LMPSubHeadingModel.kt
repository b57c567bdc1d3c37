/*
 * Epoxy model that shows one heading string in the sh_model_tv text view of
 * lmp_subheading_model_layout.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class LMPSubHeadingModel : EpoxyModelWithHolder<LMPSubHeadingModel.SubHeadingModelHolder>() {

    /**
     * Must be assigned before the model is bound, since bind reads it and a lateinit property
     * throws when unset.
     */
    @EpoxyAttribute
    lateinit var headerText: String

    override fun bind(holder: SubHeadingModelHolder) {
        super.bind(holder)
        holder.headerTv.setText(headerText)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lmp_subheading_model_layout
    }

    inner class SubHeadingModelHolder : EpoxyHolder() {
        lateinit var headerTv: AppCompatTextView

        override fun bindView(itemView: View) {
            // The view is looked up once per holder, then reused by every later bind.
            headerTv = itemView.findViewById(R.id.sh_model_tv)
        }
    }

}
