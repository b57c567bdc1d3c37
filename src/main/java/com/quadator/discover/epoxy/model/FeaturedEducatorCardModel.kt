/*
 * Shows a featured educator card that is built in code, not inflated from a layout. bind passes
 * the Data to the card and wires a click on the whole card to onClick. unbind removes that
 * listener again.
 */
package com.quadator.discover.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.R
import com.quadator.discover.customview.FeaturedEducatorCard

@EpoxyModelClass
abstract class FeaturedEducatorCardModel : EpoxyModelWithView<FeaturedEducatorCard>() {

    /**
     * The layout id serves only as a unique view type key, since buildView creates the view
     * directly.
     */
    override fun getViewType() = R.layout.featured_educator_card_item

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): FeaturedEducatorCard {
        return FeaturedEducatorCard(parent.context).also {
            // The card sizes its width to its content and fills the list's height, as a horizontal
            // row would need.
            it.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun bind(view: FeaturedEducatorCard) {
        super.bind(view)

        // With null data, neither the content nor the listener is set, so a recycled card keeps
        // its earlier state.
        data?.let {
            view.setData(it)
            view.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(view: FeaturedEducatorCard) {
        view.setOnClickListener(null)

        super.unbind(view)
    }

    /**
     * Every field is nullable, so the card must handle any missing value.
     */
    data class Data(
        val avatar: ImageSource?,
        val levelIcon: ImageSource?,
        val fullName: String?,
        val bio: String?,
        val topicGroupTitle: String?,
        val yearsExperience: String?,
        val educatorTagTitle: String?,
        val totalWatchTimeMinutes: String?
    )
}
