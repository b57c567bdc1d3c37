/*
 * Plain heading row. The holder looks up sh_model_tv by id once per view, and each bind copies
 * headerText into that view.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class SubHeadingModel : EpoxyModelWithHolder<SubHeadingModel.SubHeadingModelHolder>() {

    /**
     * Must be set before the model binds, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var headerText: String

    override fun bind(holder: SubHeadingModelHolder) {
        super.bind(holder)
        holder.headerTv.text = headerText
    }

    public override fun getDefaultLayout(): Int = R.layout.subheading_model_layout

    inner class SubHeadingModelHolder : EpoxyHolder() {
        lateinit var headerTv: AppCompatTextView

        override fun bindView(itemView: View) {
            // Unlike the other holders here, this one uses findViewById instead of a generated
            // binding class.
            headerTv = itemView.findViewById(R.id.sh_model_tv)
        }
    }
}
