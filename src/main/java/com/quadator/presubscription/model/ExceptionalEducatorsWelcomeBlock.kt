/*
 * Epoxy model for a welcome block that shows a heading and up to twelve educator avatars in two
 * strips of at most six each. bind sets the heading first and then fills the strips.
 * setupEducatorImagesRow decides how the list of Datum entries is split, gives each slice to
 * setupEducatorImagesRow1 or setupEducatorImagesRow2, and hides any strip that gets no slice. Each
 * row method clears its strip and inflates one EducatorImageCard per entry, loading the avatar
 * with Glide. All views come from the holder, which Epoxy binds through bindView before bind runs.
 */
package com.quadator.presubscription.model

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
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.EducatorImageCardBinding

@EpoxyModelClass
abstract class ExceptionalEducatorsWelcomeBlock :
    EpoxyModelWithHolder<ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder>() {

    /**
     * Must be set before binding: its data list drives the strips and its extraBlockInfo drives
     * the heading.
     */
    @EpoxyAttribute
    lateinit var educatorData: Result

    override fun getDefaultLayout(): Int = R.layout.exceptional_educators_block

    override fun bind(holder: ExceptionalEducatorHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupEducatorImagesRow(holder)
    }

    fun setupEducatorImagesRow(holder: ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder) {
        val educators = educatorData.data
        // The order of the branches matters. Exactly six entries fall into the second case, so the
        // third case only sees seven or more. For example, 4 entries fill strip 1 with divide on
        // and hide strip 2. 9 entries put indices 0 to 5 in strip 1 and 6 to 8 in strip 2 with
        // divide on. 15 entries fill both strips with six each and drop the last three.
        when {
            educators.isNullOrEmpty() -> {
                hideView(holder.educatorStrip1)
                hideView(holder.educatorStrip2)
            }
            educators.size <= 6 -> {
                setupEducatorImagesRow1(
                    holder,
                    educators.subList(0, educators.size),
                    educators.size < 6
                )
                hideView(holder.educatorStrip2)
            }
            educators.size >= 6 -> {
                setupEducatorImagesRow1(holder, educators.subList(0, 6), false) // in case >= 6
                // A partial second row gets divide, while a full row of six keeps the strip's
                // existing layout params.
                if (educators.size > 6 && educators.size < 12) {
                    setupEducatorImagesRow2(
                        holder,
                        educators.subList(6, educators.size),
                        true
                    )
                } else if (educators.size >= 12) {
                    setupEducatorImagesRow2(
                        holder,
                        educators.subList(6, 12)
                    )
                }
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden strip takes no space in the layout.
     */
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * With divide on, the strip's layout params are replaced by MATCH_PARENT width and
     * WRAP_CONTENT height. The top, right and bottom margins are kept and the left margin is set
     * to zero; params without margins give zeros.
     */
    fun setupEducatorImagesRow1(
        holder: ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder,
        educators: List<Datum>?,
        divide: Boolean
    ) {
        if (educators.isNullOrEmpty()) return
        // Clearing first stops a rebound or recycled view from piling up cards left over from
        // earlier binds.
        holder.educatorStrip1.removeAllViews()
        holder.educatorStrip1.visibility = View.VISIBLE
        if (divide) {
            val layoutParam = LinearLayout.LayoutParams(-1, -2)
            layoutParam.setMargins(
                0,
                (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (holder.educatorStrip1.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            holder.educatorStrip1.layoutParams = layoutParam
        }
        // Entries with a null or empty avatar are skipped, so the strip can hold fewer cards than
        // entries and may stay visible but empty.
        educators.forEachIndexed { _, result ->
            if (!result.avatar.isNullOrEmpty()) {
                // Passing the strip as parent with attachToRoot false lets the card's XML layout
                // attributes resolve against the strip before addView attaches it.
                val binding = EducatorImageCardBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.educatorStrip1,
                    false
                )
                // default_educator is shown while the image loads and whenever the load fails.
                Glide.with(binding.tvEducatorImg.context)
                    .load(result.avatar)
                    .placeholder(R.drawable.default_educator)
                    .error(R.drawable.default_educator)
                    .into(binding.tvEducatorImg)
                holder.educatorStrip1.addView(binding.root)
            }
        }
    }

    /**
     * Applies the same steps as setupEducatorImagesRow1 to educatorStrip2. divide defaults to
     * false, which is what a full second row of six uses.
     */
    fun setupEducatorImagesRow2(
        holder: ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder,
        educators: List<Datum>?,
        divide: Boolean = false
    ) {
        if (educators.isNullOrEmpty()) return
        holder.educatorStrip2.removeAllViews()
        holder.educatorStrip2.visibility = View.VISIBLE
        if (divide) {
            val layoutParam = LinearLayout.LayoutParams(-1, -2)
            layoutParam.setMargins(
                0,
                (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (holder.educatorStrip2.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            holder.educatorStrip2.layoutParams = layoutParam
        }
        educators.forEachIndexed { _, result ->
            if (!result.avatar.isNullOrEmpty()) {
                val binding =
                    EducatorImageCardBinding.inflate(
                        LayoutInflater.from(holder.root.context), holder.educatorStrip2,
                        false
                    )
                Glide.with(binding.tvEducatorImg.context)
                    .load(result.avatar)
                    .placeholder(R.drawable.default_educator)
                    .error(R.drawable.default_educator)
                    .into(binding.tvEducatorImg)
                holder.educatorStrip2.addView(binding.root)
            }
        }
    }

    /**
     * A null or empty blockHeader leaves the TextView's current text in place, whether that text
     * came from the layout or an earlier bind.
     */
    fun setupHeading(holder: ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder) {
        val heading = educatorData.extraBlockInfo?.blockHeader
        if (heading.isNullOrEmpty().not()) holder.heading.text = heading
    }

    /**
     * bindView looks up the heading and both strips by id once per inflated view. The row methods
     * need both strips to be ViewGroups so they can add and remove cards.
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
}
