/*
 * Epoxy model for one exercise row that shows a question item's title and subtitle. Each bind
 * reapplies the container margin and rewrites both texts, so a recycled row carries nothing over
 * from its previous item. A missing item or missing field shows as empty text.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.aadmodel.QuestionItem

@EpoxyModelClass
abstract class ExerciseItemModel : EpoxyModelWithHolder<ExerciseItemModel.BlockHeaderHolder>() {

    @EpoxyAttribute
    var item: QuestionItem? = null

    val title: String? = null

    val subTitle: String? = null

    override fun bind(holder: BlockHeaderHolder) {
        // Reapplied on every bind so the spacing does not depend on the state the recycled view
        // was left in.
        holder.container.margin(0f, 8f, 0f, 0f)
        // A null item or null field writes empty text, clearing text left from the previous
        // binding.
        holder.titleText.text = item?.title ?: ""
        holder.subTitleText.text = item?.subtitle ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.view_item_exercise

    inner class BlockHeaderHolder : KotlinEpoxyHolder() {
        val container: ViewGroup by bind(R.id.container)
        val titleText: TextView by bind(R.id.title)
        val subTitleText: TextView by bind(R.id.sub_title)
    }
}
