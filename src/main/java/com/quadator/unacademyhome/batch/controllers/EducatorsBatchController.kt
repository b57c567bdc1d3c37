/*
 * Builds an Epoxy list with a divider followed by one card per author, and each card takes its id
 * from the author's position. A tap on a card passes that author's username to gotoEducatorScreen.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.batch.model.EducatorBatchItemModel_
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_

class EducatorsBatchController(private val imageLoader: ImageLoader) : AsyncEpoxyController() {

    var goalName: String? = null
    var user: PrivateUser? = null
    var authors: List<Author>? = null
    var gotoEducatorScreen: ((String) -> Unit)? = null

    override fun buildModels() {
        addDivider("educator_divider")
        addEducatorModel()
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider$type")
            .addTo(this)
    }

    private fun addEducatorModel() {
        // If authors is null, the list holds only the divider.
        authors?.forEachIndexed { index, author ->
            EducatorBatchItemModel_()
                .data(author)
                .imageLoader(imageLoader)
                .goalName(goalName)
                .gotoEducatorScreen {
                    // For an author without a username, tapping the card does nothing.
                    author.username?.let {
                        gotoEducatorScreen?.invoke(it)
                    }
                }
                .id(index.toString())
                .addTo(this)
        }
    }
}
