/*
 * Binds one row of a class doubt list for a doubt with an instant solution, showing its number,
 * question, optional image and a watch solution button. A second button that offers more solutions
 * appears only when two flags are both set. Click listeners are set in bind and removed in unbind,
 * so recycled holders keep no old callbacks.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.view.View
import android.widget.TextView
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

@EpoxyModelClass
abstract class ClassDoubtInstantSolutionModel :
    EpoxyModelWithHolder<ClassDoubtInstantSolutionModel.DoubtInstantSolutionViewHolder>() {

    @EpoxyAttribute
    var doubtNumber: Int? = null

    @EpoxyAttribute
    var doubtQuestion: String? = null

    @EpoxyAttribute
    var doubtImage: String? = null

    @EpoxyAttribute
    var multipleSolutionsAvailable = false

    @EpoxyAttribute
    var showBottomDivider = true

    @EpoxyAttribute
    var negativeFeedback: Boolean = false

    @EpoxyAttribute
    var watchSolutionOnClick: (() -> Unit)? = null

    @EpoxyAttribute
    var viewMoreSolutionsOnClick: (() -> Unit)? = null

    @EpoxyAttribute
    var doubtImageOnClick: ((doubtImageUrl: String?) -> Unit)? = null

    override fun bind(holder: DoubtInstantSolutionViewHolder) {
        super.bind(holder)

        // The title is always assigned, so a null doubtNumber clears any text left from an earlier
        // bind.
        holder.doubtTitleTextView.text = doubtNumber?.let {
            holder.doubtTitleTextView.context.getString(R.string.aad_doubt_title, it)
        }
        holder.doubtQuestionTextView.text = doubtQuestion
        // INVISIBLE keeps the image's space in the layout, so rows stay aligned whether or not
        // they have an image.
        holder.doubtImageView.showIf(doubtImage.isNullOrEmpty().not(), elseVisibility = View.INVISIBLE)
        // Glide crops the image to the view first and then rounds its corners with a 16 pixel
        // radius.
        doubtImage?.let {
            holder.doubtImageView.setImageSource(
                ImageSource.UrlSource(it),
                transformations = listOf(CenterCrop(), RoundedCorners(16))
            )
        }
        // The button is a container, so its label is set on the child view with id button_text; if
        // no such child is found, nothing is set.
        holder.watchSolutionButton.findViewById<TextView>(R.id.button_text)?.text =
            holder.watchSolutionButton.context.getString(R.string.aad_watch_solution)
        // Both flags must be true: with multipleSolutionsAvailable true and negativeFeedback
        // false, the button stays hidden.
        holder.viewMoreSolutionsButton.showIf(multipleSolutionsAvailable && negativeFeedback)
        holder.bottomDivider.showIf(showBottomDivider, elseVisibility = View.INVISIBLE)

        // Each callback is read at click time and skipped when null; the image click passes
        // doubtImage, which may be null.
        holder.watchSolutionButton.setOnClickListener { watchSolutionOnClick?.invoke() }
        holder.viewMoreSolutionsButton.setOnClickListener { viewMoreSolutionsOnClick?.invoke() }
        holder.doubtImageView.setOnClickListener { doubtImageOnClick?.invoke(doubtImage) }
    }

    override fun unbind(holder: DoubtInstantSolutionViewHolder) {
        super.unbind(holder)
        // Clearing the listeners stops a recycled holder from calling back into this model.
        holder.watchSolutionButton.setOnClickListener(null)
        holder.viewMoreSolutionsButton.setOnClickListener(null)
        holder.doubtImageView.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_class_summary_doubt_instant_match

    /**
     * Each property finds the view with its id in the bound layout.
     */
    inner class DoubtInstantSolutionViewHolder : KotlinEpoxyHolder() {

        val doubtTitleTextView: AppCompatTextView by bind(R.id.doubt_title)
        val doubtQuestionTextView: AppCompatTextView by bind(R.id.doubt_question)
        val doubtImageView: AppCompatImageView by bind(R.id.doubt_image)
        val watchSolutionButton: ConstraintLayout by bind(R.id.watch_solution_button)
        val viewMoreSolutionsButton: UnPillButton by bind(R.id.view_more_solutions_button)
        val bottomDivider: UnDivider by bind(R.id.bottom_divider)
    }
}
