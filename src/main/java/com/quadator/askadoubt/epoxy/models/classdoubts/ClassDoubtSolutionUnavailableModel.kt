/*
 * Shows one doubt that has no solution yet. The row has a numbered title, the question text, an
 * optional image and an optional bottom divider. `bind` copies each attribute onto the holder's
 * views and sends image taps to `doubtImageOnClick` with the image URL. `unbind` removes that
 * click listener before the view is recycled.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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

@EpoxyModelClass
abstract class ClassDoubtSolutionUnavailableModel :
    EpoxyModelWithHolder<ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder>() {

    @EpoxyAttribute
    var doubtNumber: Int? = null

    @EpoxyAttribute
    var doubtQuestion: String? = null

    @EpoxyAttribute
    var doubtImage: String? = null

    /**
     * The default is true. When false, `showIf` is given `View.INVISIBLE` for the hidden case, so
     * the divider keeps its layout space.
     */
    @EpoxyAttribute
    var showBottomDivider: Boolean = true

    /**
     * The callback is excluded from hashing, so a new lambda instance alone does not trigger a
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var doubtImageOnClick: ((String) -> Unit)? = null

    override fun bind(holder: ClassDoubtSolutionUnavailableHolder) {
        super.bind(holder)

        // Title and question are always written; a null value clears the text the view already
        // had.
        holder.doubtTitleTextView.text = doubtNumber?.let {
            // For example, with `doubtNumber` 3 the title is `aad_doubt_title` formatted with 3.
            holder.doubtTitleTextView.context.getString(
                R.string.aad_doubt_title,
                it
            )
        }
        holder.doubtQuestionTextView.text = doubtQuestion

        holder.bottomDivider.showIf(showBottomDivider, View.INVISIBLE)
        // The image is hidden for both null and empty URLs. It is hidden with INVISIBLE, so the
        // row height does not depend on whether an image exists.
        holder.doubtImageView.showIf(!doubtImage.isNullOrEmpty(), View.INVISIBLE)
        // An image is requested only for a non-null URL. The transformations are center crop
        // first, then corners rounded with radius 16.
        doubtImage?.also {
            holder.doubtImageView.setImageSource(
                ImageSource.UrlSource(it),
                listOf(CenterCrop(), RoundedCorners(16))
            )
        }

        // `doubtImage` is read when the tap happens, not when it binds. A null URL sends no
        // callback, and an empty one is passed on as is.
        holder.doubtImageView.setOnClickListener {
            doubtImage?.let { doubtImageOnClick?.invoke(it) }
        }
    }

    override fun unbind(holder: ClassDoubtSolutionUnavailableHolder) {
        super.unbind(holder)
        // Only the click listener needs resetting. The texts and visibility are written again on
        // every `bind`.
        holder.doubtImageView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_class_summary_doubt_solution_unavailable

    inner class ClassDoubtSolutionUnavailableHolder : KotlinEpoxyHolder() {
        val doubtTitleTextView by bind<AppCompatTextView>(R.id.doubt_title)
        val doubtQuestionTextView by bind<AppCompatTextView>(R.id.doubt_question)

        val doubtImageView by bind<AppCompatImageView>(R.id.doubt_image)

        val bottomDivider by bind<UnDivider>(R.id.bottom_divider)
    }
}
