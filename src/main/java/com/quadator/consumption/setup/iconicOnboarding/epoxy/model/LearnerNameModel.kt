/*
 * Shows one learner name in an Epoxy list. Epoxy builds a concrete subclass of this model and
 * creates LearnerNameHolder, which looks up the text view once per inflated layout. bind then
 * copies learnerName into that view.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class LearnerNameModel : EpoxyModelWithHolder<LearnerNameModel.LearnerNameHolder>() {

    @EpoxyAttribute
    lateinit var learnerName: String

    override fun getDefaultLayout(): Int {
        return R.layout.learner_name_disabled_view
    }

    override fun bind(holder: LearnerNameHolder) {
        super.bind(holder)
        // learnerName is lateinit, so it must be set on the model before bind runs or this throws.
        holder.learnerNameTv.setText(learnerName)
    }

    inner class LearnerNameHolder : EpoxyHolder() {
        lateinit var learnerNameTv: TextView
        override fun bindView(itemView: View) {
            learnerNameTv = itemView.findViewById(R.id.learner_name)
        }

    }
}
