/*
 * Binds one curated doubt card in an Epoxy list: title, subtitle, difficulty tag, a play icon
 * picked by watched state, and the doubt image shown in two views. bind fills the views from data
 * and wires each tappable view to imageClick or cardClick, passing the current data. unbind clears
 * those listeners before the view is reused. The ViewHolder builds the view binding in bindView,
 * which must run before bind reads holder.binding.
 */
package com.quadator.askadoubt.epoxy.models.curateddoubts

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.CuratedDoubtDetails
import com.quadator.askadoubt.databinding.ItemEducatorDoubtBinding
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.show

abstract class CuratedDoubtModel : EpoxyModelWithHolder<CuratedDoubtModel.ViewHolder>() {

    /**
     * Nullable; a null value gives empty texts, the unwatched icon and placeholder images, and
     * both callbacks then receive null.
     */
    @EpoxyAttribute
    @JvmField
    var data: CuratedDoubtDetails? = null

    @EpoxyAttribute
    @JvmField
    var cardClick: ((curatedDoubtDetails: CuratedDoubtDetails?) -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var imageClick: ((curatedDoubtDetails: CuratedDoubtDetails?) -> Unit)? = null

    /**
     * Passed as a one-item list to the blur image's setImageSource; when null, null is passed
     * instead of a list.
     */
    @EpoxyAttribute
    var roundedBlurTransformation: BlurTransformation? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            doubtTitleText.text = data?.title ?: ""
            doubtSubTitleText.text = data?.subTitle ?: ""
            unTagDifficultyText.setDataWithVisibility(data?.difficultyTagData)
            // Only an explicit true counts as watched, so false and a null data both pick
            // ic_planner_completed_play.
            playIcon.setImageResource(
                if (data?.isWatched == true) R.drawable.ic_play_watched_curated
                else R.drawable.ic_planner_completed_play
            )

            val doubtImageUrl = data?.doubtImageUrl
            // Null and empty URLs both fall back to the placeholder drawable; this source carries
            // an 8 dp corner radius, while the second source below uses the same URL or
            // placeholder with no radius.
            val doubtImageUrlSource = if (doubtImageUrl.isNullOrEmpty()) {
                ImageSource.DrawableSource(
                    drawable = R.drawable.placeholder,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                )
            } else
                ImageSource.UrlSource(
                    url = doubtImageUrl,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                )
            val blurTransformationSource = if (doubtImageUrl.isNullOrEmpty()) {
                ImageSource.DrawableSource(R.drawable.placeholder)
            } else {
                ImageSource.UrlSource(url = doubtImageUrl)
            }
            // The blur image gets the rounded source plus the optional transformation, and
            // doubtSubjectImage gets the source without a radius.
            doubtSubjectBlurImage.setImageSource(
                doubtImageUrlSource,
                roundedBlurTransformation?.let { listOf(it) }
            )
            // The expand button appears once the image has loaded
            doubtSubjectImage.setImageSource(
                blurTransformationSource
            ) {
                doubtSubjExpandBtn.show()
            }
            // The image group is shown on every bind, including when only the placeholder is
            // available.
            doubtSubjectImgGroup.show()
            // The lambdas read data when tapped, so each click reports the model's data at that
            // moment.
            doubtSubjectImage.setOnClickListener { imageClick?.invoke(data) }
            doubtSubjectBlurImage.setOnClickListener { imageClick?.invoke(data) }
            doubtSubjExpandBtn.setOnClickListener { imageClick?.invoke(data) }
            root.setOnClickListener { cardClick?.invoke(data) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            // Setting null removes the lambdas that refer to this model from the reused views.
            doubtSubjectImage.setOnClickListener(null)
            doubtSubjectBlurImage.setOnClickListener(null)
            doubtSubjExpandBtn.setOnClickListener(null)
            root.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_educator_doubt
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        lateinit var binding: ItemEducatorDoubtBinding
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Runs once per inflated view; bind and unbind only read the binding stored here.
            binding = ItemEducatorDoubtBinding.bind(itemView)
        }
    }
}
