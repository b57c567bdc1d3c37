/*
 * Renders a heading and up to two strips of educator avatar images from a Result. bind sets the
 * heading from the block header, then splits the educator list: the first DEFAULT_STRIP_SIZE
 * entries go to strip 1 and the next DEFAULT_STRIP_SIZE go to strip 2, and a strip that gets
 * nothing is hidden. On every bind each strip used is cleared and refilled with one inflated card
 * per educator that has a non-empty avatar URL, loaded through Glide. A strip that is not full has
 * its left margin set to 0.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.entitiesModule.welcomeModel.Datum
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.EducatorImageCardBinding

@EpoxyModelClass
abstract class ExceptionalEducatorsWelcomeBlock :
    EpoxyModelWithHolder<ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder>() {

    /**
     * DoNotHash keeps this out of Epoxy's hash, so a changed Result alone does not make Epoxy
     * treat the model as changed. Being lateinit, it must be assigned before bind or the read
     * throws.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var educatorData: Result

    override fun getDefaultLayout(): Int {
        return R.layout.exceptional_educators_block
    }

    override fun bind(holder: ExceptionalEducatorHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupEducatorImagesRow(holder)
    }

    // The first strip holds up to DEFAULT_STRIP_SIZE educators, the second strip the next DEFAULT_STRIP_SIZE.
    fun setupEducatorImagesRow(holder: ExceptionalEducatorHolder) {
        val educatorsList: List<Datum>? = educatorData.data
        // A null or empty list hides both strips, but the heading is still set.
        if (educatorsList.isNullOrEmpty()) {
            hideView(holder.educatorStrip1)
            hideView(holder.educatorStrip2)
        } else {
            when {

                // Example with 4 educators: all 4 go to strip 1 with resetMargin true, since 4 <
                // 6. With exactly 6 it is false. Strip 2 is hidden in both cases.
                educatorsList.size <= DEFAULT_STRIP_SIZE -> {
                    setupEducatorImagesRow1(
                        holder,
                        educatorsList.subList(0, educatorsList.size),
                        educatorsList.size < DEFAULT_STRIP_SIZE
                    )
                    hideView(holder.educatorStrip2)
                }
                else -> {
                    if (educatorsList.size >= DEFAULT_STRIP_SIZE) {
                        setupEducatorImagesRow1(
                            holder,
                            educatorsList.subList(0, DEFAULT_STRIP_SIZE),
                            false
                        )
                    }
                    when {
                        // Example with 8 educators: strip 1 gets indices 0-5 and strip 2 gets 6-7,
                        // with resetMargin true.
                        educatorsList.size > DEFAULT_STRIP_SIZE && educatorsList.size < 2 * DEFAULT_STRIP_SIZE -> {
                            setupEducatorImagesRow2(
                                holder,
                                educatorsList.subList(DEFAULT_STRIP_SIZE, educatorsList.size),
                                true
                            )
                        }
                        // With 12 or more, strip 2 gets indices 6-11 with the default resetMargin
                        // of false, and educators past index 11 are not shown.
                        educatorsList.size >= 2 * DEFAULT_STRIP_SIZE -> {
                            setupEducatorImagesRow2(
                                holder,
                                educatorsList.subList(DEFAULT_STRIP_SIZE, 2 * DEFAULT_STRIP_SIZE)
                            )
                        }
                    }
                }
            }
        }
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * A null or empty slice does nothing, which leaves strip 1 as it was. Hiding is done only
     * through hideView.
     */
    fun setupEducatorImagesRow1(
        holder: ExceptionalEducatorHolder,
        data: List<Datum>?,
        resetMargin: Boolean
    ) {
        if (!data.isNullOrEmpty()) {
            // Holders are reused across binds, so old cards are removed first. Without this, every
            // bind would append another set of cards.
            holder.educatorStrip1.removeAllViews()
            holder.educatorStrip1.visibility = View.VISIBLE
            // The new params are MATCH_PARENT wide and WRAP_CONTENT high. Top, right and bottom
            // margins are copied when the old params carry margins, or 0 otherwise, and the left
            // margin becomes 0. Later binds with resetMargin false keep these params.
            if (resetMargin) {
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(
                    0,
                    (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0,
                    (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0,
                    (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                )
                holder.educatorStrip1.layoutParams = layoutParams
            }
            for (educator in data) {
                val imageUrl: String? = educator.avatar
                // Educators with a null or empty avatar get no card, so a strip can show fewer
                // cards than its slice, or none while still VISIBLE.
                if (!imageUrl.isNullOrEmpty()) {
                    // attachToParent is false: the card gets layout params matching the strip and
                    // is added explicitly below.
                    val binding = EducatorImageCardBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.educatorStrip1, false
                    )
                    // default_educator is shown while the image loads and again if the load fails.
                    Glide.with(binding.tvEducatorImg.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.default_educator)
                        .error(R.drawable.default_educator)
                        .into(binding.tvEducatorImg)
                    holder.educatorStrip1.addView(binding.root)
                }
            }
        }
    }

    /**
     * Does the same steps as setupEducatorImagesRow1 but on strip 2. resetMargin defaults to
     * false, which the full-strip case relies on.
     */
    fun setupEducatorImagesRow2(
        holder: ExceptionalEducatorHolder,
        data: List<Datum>?,
        resetMargin: Boolean = false
    ) {
        if (!data.isNullOrEmpty()) {
            holder.educatorStrip2.removeAllViews()
            holder.educatorStrip2.visibility = View.VISIBLE
            if (resetMargin) {
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(
                    0,
                    (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0,
                    (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0,
                    (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                )
                holder.educatorStrip2.layoutParams = layoutParams
            }
            for (educator in data) {
                val imageUrl: String? = educator.avatar
                if (!imageUrl.isNullOrEmpty()) {
                    val binding = EducatorImageCardBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.educatorStrip2, false
                    )
                    Glide.with(binding.tvEducatorImg.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.default_educator)
                        .error(R.drawable.default_educator)
                        .into(binding.tvEducatorImg)
                    holder.educatorStrip2.addView(binding.root)
                }
            }
        }
    }

    /**
     * If the header is null or empty, the TextView keeps its previous text, either from the layout
     * or from an earlier bind.
     */
    fun setupHeading(holder: ExceptionalEducatorHolder) {
        val heading = educatorData.extraBlockInfo?.blockHeader
        if (!heading.isNullOrEmpty()) {
            holder.heading.text = heading.toString()
        }
    }

    /**
     * bindView caches the view lookups. The ids must exist in exceptional_educators_block.
     */
    inner class ExceptionalEducatorHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var educatorStrip1: ViewGroup
        lateinit var educatorStrip2: ViewGroup
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.ed_heading)
            educatorStrip1 = root.findViewById(R.id.educator_strip_1)
            educatorStrip2 = root.findViewById(R.id.educator_strip_2)
        }
    }

    companion object {
        /**
         * Cards per strip, so at most 12 educators appear in total.
         */
        private const val DEFAULT_STRIP_SIZE = 6
    }
}
