/*
 * Binds one question row of a paper set. bind fills the title, a subtitle built from the solution
 * duration and the marks, and the divider, then wires the row click, which unbind clears. The
 * ViewHolder gets its views by id from the row layout. The icon view is held but never written by
 * bind.
 */
package com.quadator.askadoubt.epoxy.models.paperset

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.aadmodel.QuestionItem

abstract class PaperSetQuestionItemModel : EpoxyModelWithHolder<PaperSetQuestionItemModel.ViewHolder>() {

    @EpoxyAttribute
    @JvmField
    var colorUtils: ColorUtils? = null

    /**
     * Its setter is private and nothing here assigns it, so bindDivider always shows the divider.
     */
    var showDivider: Boolean = true
        private set

    @EpoxyAttribute
    var item: QuestionItem? = null

    @EpoxyAttribute
    var onItemClicked: ((QuestionItem?) -> Unit)? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_paper_set_questions
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)

        bindDivider(holder)
        setClickListener(holder)
    }

    fun setClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener {
            // The item is passed as it is, so the callback can receive null.
            onItemClicked?.invoke(item)
        }
    }

    fun bindDivider(holder: ViewHolder) {
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    fun bindSubTitle(holder: ViewHolder) {
        val aadDurationString = item?.solutionDuration
        val aadMarksString = item?.marks
        // When both are present they are joined with a middle dot, e.g. "20 min" and "4 marks"
        // give "20 min · 4 marks". When only one is present it is used alone.
        val subTitle = if (aadDurationString != null && aadMarksString != null) {
            aadDurationString + " \u00B7 " + aadMarksString
        } else {
            aadDurationString ?: aadMarksString ?: ""
        }
        // When both are null the subtitle is cleared, so a recycled row shows no earlier subtitle.
        if (subTitle.isNotEmpty()) {
            holder.subTitle.text = subTitle
        } else {
            holder.subTitle.text = ""
        }
    }

    fun bindTitle(holder: ViewHolder) {
        // A null item or title leaves the text untouched, so a recycled row can keep the previous
        // question's title.
        item?.title?.let {
            holder.title.text = it
        }
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.container)
        val icon by bind<AppCompatImageView>(R.id.ic_row)
        val title by bind<AppCompatTextView>(R.id.title)
        val subTitle by bind<AppCompatTextView>(R.id.sub_title)
        val divider by bind<View>(R.id.divider)
    }
}
