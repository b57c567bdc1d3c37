/*
 * Binds the header of a continue-watching carousel: a title and an optional see-all link. When
 * shouldShowSeeAll is true, the link is shown, and clicking it calls onWatchHistoryClick with
 * pageUrl and fixed title and section strings. Otherwise the link is hidden.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ContinueLearningCarouselCardBinding

@EpoxyModelClass
abstract class ContinueWatchingCarouselModel :
    EpoxyModelWithHolder<ContinueWatchingCarouselModel.ClassCarouselViewHolder>() {

    @EpoxyAttribute
    var cardTitle: String? = null

    /**
     * Receives, in order, pageUrl, the page title twice, the section name and true; pageUrl is
     * read from this model at click time.
     */
    @EpoxyAttribute
    var onWatchHistoryClick: ((String?, String?,  String?, String?, Boolean?) -> Unit)? = null

    @EpoxyAttribute
    var pageUrl: String? = null

    /**
     * Defaults to false, so the see-all link stays hidden unless enabled.
     */
    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.continue_learning_carousel_card
    }

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // A null title shows as an empty string.
            title.text = cardTitle ?: ""
            if(shouldShowSeeAll){
                seeAll.show()
                // Replaces any earlier listener on each bind, so a click uses this model's
                // pageUrl.
                seeAll.setOnClickListener {
                    onWatchHistoryClick?.invoke(pageUrl, SEE_ALL_PAGE_TITLE,
                        SEE_ALL_PAGE_TITLE, SEE_ALL_PAGE_SECTION_NAME, true)
            }
            } else {
                // Hidden explicitly because the view may be reused from a model that showed it.
                seeAll.hide()
            }
        }
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var binding: ContinueLearningCarouselCardBinding
        override fun bindView(itemView: View) {
            binding = ContinueLearningCarouselCardBinding.bind(itemView)
        }
    }

    /**
     * Fixed strings passed to onWatchHistoryClick; SEE_ALL_PAGE_TITLE fills both the second and
     * the third argument.
     */
    companion object {
        const val SEE_ALL_PAGE_TITLE = "Continue watching"
        const val SEE_ALL_PAGE_SECTION_NAME = "Special class Home Page - Continue Watching"
    }
}
