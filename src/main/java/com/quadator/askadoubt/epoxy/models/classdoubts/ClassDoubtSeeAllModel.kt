/*
 * Shows a "see all" row in an Epoxy list. It puts `count` into the `R.string.aad_see_all` text and
 * sends taps on the whole container to `seeAllClick`. `bind` sets the listener and `unbind`
 * removes it.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ClassDoubtSeeAllModel : EpoxyModelWithHolder<ClassDoubtSeeAllModel.Holder>() {
    @EpoxyAttribute
    var count: Int? = null

    /**
     * DoNotHash leaves the lambda out of equals and hashCode, so passing a new lambda instance
     * does not make Epoxy rebind this row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var seeAllClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // `count` is passed as the format argument even when it is null, so the string resource
        // alone decides how that value appears.
        holder.seeAllText.text = holder.seeAllText.context.getString(R.string.aad_see_all, count)

        holder.seeAllContainer.setOnClickListener {
            seeAllClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)

        // Clearing the listener stops a recycled container from calling this model's callback
        // after another model takes the view.
        holder.seeAllContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_aad_class_summary_see_all

    class Holder : KotlinEpoxyHolder() {
        val seeAllText by bind<AppCompatTextView>(R.id.see_all_text)
        val seeAllContainer by bind<ConstraintLayout>(R.id.container)
    }
}
