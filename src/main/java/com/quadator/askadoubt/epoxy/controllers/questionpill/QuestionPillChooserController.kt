/*
 * Builds an asynchronous Epoxy list for a question chooser: a divider, then one pill per string in
 * items. setData replaces the list and requests a rebuild, while subjectName and onItemClicked are
 * only read during a build, so set them first. A click reports the zero-based index, which
 * getTitle maps back to its string.
 */
package com.quadator.askadoubt.epoxy.controllers.questionpill

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.epoxy.mapper.mapToQuestionPillSmallItem
import com.quadator.askadoubt.epoxy.models.questionpill.QuestionPillItemModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_

class QuestionPillChooserController(
    private val context: Context
) : AsyncEpoxyController() {

    private val idSuffix = System.identityHashCode(this)

    var subjectName: String? = null
    var items: List<String>? = null
    var onItemClicked: ((Int) -> Unit)? = null

    fun setData(items: List<String>) {
        this.items = items
        requestModelBuild()
    }

    override fun buildModels() {
        bindDivider(idSuffix)
        items?.forEachIndexed { index, item ->
            val batchIndex = index + 1
            QuestionPillItemModel_()
                .id("question_pill_item${index}$idSuffix")
                .data(mapToQuestionPillSmallItem(context, item, subjectName, batchIndex))
                .onItemClicked {
                    onItemClicked?.invoke(index)
                }
                .addTo(this)
        }
    }

    fun getTitle(index: Int): String? {
        // Returns null for a negative or past-the-end index, or when no items are set.
        return if (index >= 0 && items != null && items!!.size > index)
            items?.get(index) else null
    }

    private fun bindDivider(index: Int) {
        Divider_()
            .id("divider_${index}")
            .addTo(this)
    }
}
