/*
 * Binds one row of a class doubt list for a doubt that needs more details, filling a holder from
 * the layout in getDefaultLayout with its number, question text and optional image. The flag
 * doubtMovedToManual decides which action button and tag the row shows. Click listeners are set in
 * bind and cleared in unbind, so a recycled holder keeps no callback from an earlier model.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnDivider
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.tag.UnTagTextView

@EpoxyModelClass
abstract class ClassDoubtDetailsRequiredSolutionModel :
    EpoxyModelWithHolder<ClassDoubtDetailsRequiredSolutionModel.ClassDoubtDetailsRequiredSolutionViewHolder>() {

    @EpoxyAttribute
    var doubtNumber: Int? = null

    @EpoxyAttribute
    var doubtQuestion: String? = null

    @EpoxyAttribute
    var doubtImage: String? = null

    @EpoxyAttribute
    var doubtMovedToManual = false

    @EpoxyAttribute
    var showBottomDivider = true

    @EpoxyAttribute
    var getSolutionOnClick: (() -> Unit)? = null

    @EpoxyAttribute
    var viewInMyDoubtsOnClick: (() -> Unit)? = null

    @EpoxyAttribute
    var doubtImageOnClick: ((doubtImageUrl: String?) -> Unit)? = null

    override fun bind(holder: ClassDoubtDetailsRequiredSolutionViewHolder) {
        super.bind(holder)

        // The title is written only when a number is given; with a null number the title text is
        // not touched.
        doubtNumber?.let {
            holder.doubtTitleTextView.text = holder.doubtTitleTextView.context.getString(R.string.aad_doubt_title, it)
        }

        holder.doubtQuestionTextView.text = doubtQuestion

        // INVISIBLE keeps the image's layout space when there is no image, so rows with and
        // without images keep the same shape.
        holder.doubtImageView.showIf(!doubtImage.isNullOrEmpty(), elseVisibility = View.INVISIBLE)
        doubtImage?.let {
            // Glide applies the transformations in list order, so the image is cropped to the view
            // first and then gets corners of radius 16 pixels.
            holder.doubtImageView.setImageSource(
                ImageSource.UrlSource(it),
                transformations = listOf(CenterCrop(), RoundedCorners(16))
            )
        }

        // With doubtMovedToManual false, the get solution button and the details tag show and the
        // my-doubts button hides; with true it is the reverse, so exactly one of the two buttons
        // is visible.
        holder.getSolutionButton.showIf(!doubtMovedToManual)
        holder.viewInMyDoubtsButton.showIf(doubtMovedToManual)

        holder.detailsRequiredTag.showIf(!doubtMovedToManual)

        holder.bottomDivider.showIf(showBottomDivider, elseVisibility = View.INVISIBLE)

        // Each lambda reads its callback property at click time and does nothing if that callback
        // is null; the image click passes doubtImage, which may be null.
        holder.getSolutionButton.setOnClickListener { getSolutionOnClick?.invoke() }
        holder.viewInMyDoubtsButton.setOnClickListener { viewInMyDoubtsOnClick?.invoke() }
        holder.doubtImageView.setOnClickListener { doubtImageOnClick?.invoke(doubtImage) }
    }

    override fun unbind(holder: ClassDoubtDetailsRequiredSolutionViewHolder) {
        super.unbind(holder)
        // Clearing the listeners stops a recycled holder from calling back into this model.
        holder.getSolutionButton.setOnClickListener(null)
        holder.viewInMyDoubtsButton.setOnClickListener(null)
        holder.doubtImageView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_class_summary_doubt_details_required
    }

    /**
     * Each property finds the view with its id in the bound layout.
     */
    inner class ClassDoubtDetailsRequiredSolutionViewHolder : KotlinEpoxyHolder() {

        val doubtTitleTextView: AppCompatTextView by bind(R.id.doubt_title)
        val doubtQuestionTextView: AppCompatTextView by bind(R.id.doubt_question)
        val doubtImageView: AppCompatImageView by bind(R.id.doubt_image)
        val getSolutionButton: ConstraintLayout by bind(R.id.get_solution_button)
        val viewInMyDoubtsButton: UnPillButton by bind(R.id.view_in_my_doubts_button)
        val detailsRequiredTag: UnTagTextView by bind(R.id.details_required_tag)
        val bottomDivider: UnDivider by bind(R.id.bottom_divider)
    }
}
