/*
 * Binds one QuestionItem into a question row: bind fills the title, then the solution-duration
 * subtitle, then the divider, then the click listener, and unbind removes the listener again. The
 * holder finds each view by id in the view_item_text_book_questions layout.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.aadmodel.QuestionItem

abstract class TextBookQuestionItemModel : EpoxyModelWithHolder<TextBookQuestionItemModel.ViewHolder>() {

    @EpoxyAttribute
    var item: QuestionItem? = null

    /**
     * This has no Epoxy attribute and a private setter, and nothing in this class reassigns it, so
     * bindDivider shows the divider.
     */
    var showDivider: Boolean = true
        private set

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    @EpoxyAttribute
    var onItemClicked: ((item: QuestionItem?) -> Unit)? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
        bindDivider(holder)
        setClickListener(holder)
    }

    fun setClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener {
            // The callback receives item as it stands at tap time. If onItemClicked is null, the
            // tap does nothing.
            onItemClicked?.let { it(item) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled row from calling this model's callback after
        // another model binds it.
        holder.container.setOnClickListener(null)
    }

    fun bindDivider(holder: ViewHolder) {
        holder.divider.let {
            if (showDivider)
                it.show()
            else
                it.hide()
        }
    }

    fun bindSubTitle(holder: ViewHolder) {
        // An empty or null duration clears the view's existing text.
        val text = item?.solutionDuration?: ""
        if (text.isNotEmpty()) {
            holder.subTitle.text = text
        } else {
            holder.subTitle.text = ""
        }
    }

    fun bindTitle(holder: ViewHolder) {
        // Unlike the subtitle, a null item or title leaves the view's current text in place.
        item?.title?.let {
            holder.title.text = it
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_text_book_questions
    }

    inner class ViewHolder : KotlinEpoxyHolder() {

        val container: ViewGroup by bind(R.id.container)
        val icon: AppCompatImageView by bind(R.id.ic_row)
        val title: AppCompatTextView by bind(R.id.title)
        val subTitle: AppCompatTextView by bind(R.id.sub_title)
        val divider: View by bind(R.id.divider)
    }
}
