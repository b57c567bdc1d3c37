/*
 * Builds the home list on a background thread through Epoxy's async controller. The list starts
 * with an ask-a-doubt header, followed by a textbook block and a paper-set block. Each block has a
 * header, one row per item and a "see all" footer, and appears only when its catalogue has items.
 * setData stores both catalogues and schedules a rebuild, while showStaticUI rebuilds with
 * whatever is already stored, so before any data only the top header is built. The click callbacks
 * are read during each build, so set them before requesting one.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.models.AadHeaderModel_
import com.quadator.askadoubt.epoxy.models.BlockFooterModel_
import com.quadator.askadoubt.epoxy.models.BlockHeaderModel_
import com.quadator.askadoubt.epoxy.models.paperset.PaperSetItemModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookItemModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.TopicItem
import com.quadator.designsystem.platform.widget.section.UnSectionView

class AadHomeItemVersion1Controller(
    private val context: Context,
    private val colorUtils: ColorUtils,
    private val imageLoader: ImageLoader
) : AsyncEpoxyController() {

    /**
     * Appended to every model id with no separator, so a controller with suffix 12345 gives the
     * third paper row the id "PaperSet_item_212345".
     */
    private val idSuffix = System.identityHashCode(this)

    /**
     * Both stay null until setData runs; while a catalogue is null its whole block is skipped.
     */
    private var textBookItem: Catalogue? = null
    private var paperSetItem: Catalogue? = null


    /**
     * Passed straight into models on every build, so a callback set after a build only takes
     * effect on the next build.
     */
    var onAskADoubtClicked: (() -> Unit)? = null
    var onTextBookItemClicked: ((item: TopicItem) -> Unit)? = null
    var onPaperSetItemClicked: ((item: TopicItem) -> Unit)? = null

    var onSeeAllTextBooksClicked: (() -> Unit)? = null
    var onSeeAllTestPapersClicked: (() -> Unit)? = null

    /**
     * The order of these calls fixes the on-screen order: top header first, then textbooks, then
     * paper sets.
     */
    override fun buildModels() {
        bindTopHeader()
        bindTextBook()
        bindPaperSet()
    }

    private fun bindPaperSet() {
        val items = paperSetItem?.items
        // isNullOrEmpty covers both a missing catalogue and an empty list, so a header and footer
        // are never built around zero rows.
        if (!items.isNullOrEmpty()) {
            bindPaperSetHeader()
            bindPaperSetItems()
            bindPaperSetFooter()
        }
    }

    private fun bindPaperSetItems() {
        paperSetItem?.items?.forEachIndexed { index, item ->
            val totalSize = paperSetItem?.items?.size
            PaperSetItemModel_()
                .id("PaperSet_item_$index$idSuffix")
                .showDivider((index != totalSize?.minus(1)))
                .item(item)
                .onItemClicked(onPaperSetItemClicked)
                .colorUtils(colorUtils)
                .imageLoader(imageLoader)
                .addTo(this)
        }
    }

    private fun bindPaperSetFooter() {
        paperSetItem?.let { item ->
            BlockFooterModel_()
                .id("paper_set_footer$idSuffix")
                .title(context.getString(R.string.see_all_papers))
                .onClick(onSeeAllTestPapersClicked)
                .addTo(this)
        }
    }

    private fun bindPaperSetHeader() {
        paperSetItem?.let {
            BlockHeaderModel_()
                .id("paper_set_header$idSuffix")
                .data(UnSectionView.Data.Title(context.getString(R.string.previous_year_papers)))
                .addTo(this)
        }
    }

    private fun bindTextBook() {
        val items = textBookItem?.items
        if (!items.isNullOrEmpty()) {
            bindTextBookHeader()
            bindTextBookItems()
            bindTextBookFooter()
        }
    }

    private fun bindTextBookFooter() {
        textBookItem?.let { item ->
            BlockFooterModel_()
                .id("text_book_footer$idSuffix")
                .title(context.getString(R.string.see_all_textbooks))
                .onClick(onSeeAllTextBooksClicked)
                .addTo(this)
        }
    }

    private fun bindTextBookItems() {
        textBookItem?.items?.forEachIndexed { index, item ->
            val totalSize = textBookItem?.items?.size
            TextBookItemModel_()
                .id("TextBook_item_$index$idSuffix")
                .showDivider((index != totalSize?.minus(1)))
                .item(item)
                .onItemClicked(onTextBookItemClicked)
                .colorUtils(colorUtils)
                .imageLoader(imageLoader)
                .addTo(this)
        }
    }

    private fun bindTextBookHeader() {
        textBookItem?.let {
            BlockHeaderModel_()
                .id("text_book_header$idSuffix")
                .data(UnSectionView.Data.Title(context.getString(R.string.title_text_books)))
                .addTo(this)
        }
    }

    private fun bindTopHeader() {
        AadHeaderModel_()
            .id("top_header$idSuffix")
            .onClick(onAskADoubtClicked)
            .addTo(this)
    }

    /**
     * Replaces both catalogues together and schedules buildModels instead of building
     * synchronously.
     */
    fun setData(
        textBookItem: Catalogue,
        paperSetItem: Catalogue
    ) {
        this.textBookItem = textBookItem
        this.paperSetItem = paperSetItem
        requestModelBuild()
    }

    /**
     * Schedules a rebuild with the currently stored catalogues, which may still be null.
     */
    fun showStaticUI() {
        requestModelBuild()
    }
}
