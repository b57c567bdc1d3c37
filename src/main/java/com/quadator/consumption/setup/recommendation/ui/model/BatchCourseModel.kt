/*
 * Epoxy model that renders one course card from a CardViewConfig and forwards taps to a
 * BatchCourseCardListener. Epoxy creates a BatchCourseModelHolder, whose bindView looks up the
 * card's views once. Then bind fills the image, title, educator names, language tag and course
 * tags from the config. The expEnabled flag picks one of two footers: a single alternative button,
 * or the details button plus an add-to-plan button styled by the config's selected state. Click
 * listeners are set last; they read the model's viewConfig and call the listener only when its uid
 * is non-null.
 */
package com.quadator.consumption.setup.recommendation.ui.model

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.ui.BatchCourseValueItem
import com.quadator.consumption.setup.recommendation.ui.listener.BatchCourseCardListener
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

abstract class BatchCourseModel : EpoxyModelWithHolder<BatchCourseModel.BatchCourseModelHolder>() {
    @EpoxyAttribute
    lateinit var viewConfig: CardViewConfig

    @EpoxyAttribute
    lateinit var listener: BatchCourseCardListener

    /**
     * Chooses which footer bind sets up; false unless the caller sets it.
     */
    @EpoxyAttribute
    var expEnabled: Boolean = false

    override fun bind(holder: BatchCourseModelHolder) {
        val viewConfig = this.viewConfig

        loadImage(holder)

        holder.batchTitle.text = viewConfig.title
        holder.educatorNames.text = viewConfig.getEducatorsDisplayName()

        addLanguageTag(holder)
        addCourseTags(holder)
        // When true, only the new button is shown and the group holding the details and
        // add-to-plan buttons is hidden; their text and styling are not touched in this case.
        if (expEnabled) {
            holder.addToPlanButtonNew.show()
            holder.buttonContainer.hide()
        } else {
            holder.detailsButton.text = viewConfig.footerText
            handleAddToPlanButton(holder)
        }
        // Listeners are reattached on every bind so that the lambdas capture this model, not a
        // previous model bound to the same recycled views.
        addClickListeners(holder)
    }

    fun addLanguageTag(holder: BatchCourseModelHolder) {
        holder.languageView.text = viewConfig.getDisplayLanguage()
        // Passes the white color and 4dp converted to pixels, with the holder's context, to build
        // the tag background.
        holder.languageView.background = CommonUtils.getGradientDrawable(
            R.color.white, CommonUtils.dpToPix(
                4F
            ), context = holder.context
        )
    }

    fun loadImage(holder: BatchCourseModelHolder) {
        // Crop and rounded-corner transformations are passed in this order, with the 10dp radius
        // converted to pixels by dpToPix.
        holder.imageView.setImageSource(
            viewConfig.imageSource,
            listOf(CenterCrop(), RoundedCorners(CommonUtils.dpToPix(10f)))
        )
    }

    fun addCourseTags(holder: BatchCourseModelHolder) {
        // Clearing first matters because holder views are recycled; without it, tags from an
        // earlier card would stay and the new ones would be appended after them.
        holder.courseTags.removeAllViews()
        val tags = viewConfig.getCourseTags(holder.context)
        for (tag in tags) {
            holder.courseTags.addView(
                BatchCourseValueItem(
                    holder.context
                ).apply {
                    // Each tag is a pair, and its first and second parts go to updateView in that
                    // order.
                    updateView(tag.first, tag.second)
                }
            )
        }
    }

    fun addClickListeners(holder: BatchCourseModelHolder) {
        holder.addToPlanButton.setOnClickListener {
            // Nothing is sent when uid is null; the whole config is passed, not just the uid.
            viewConfig.uid?.let { listener.addToPlanClicked(viewConfig) }
        }
        holder.detailsButton.setOnClickListener {
            viewConfig.uid?.let { listener.showDetails(viewConfig) }
        }
        holder.addToPlanButtonNew.setOnClickListener {
            // Like detailsButton, this button forwards to showDetails.
            viewConfig.uid?.let { listener.showDetails(viewConfig) }
        }
    }

    fun handleAddToPlanButton(holder: BatchCourseModelHolder) {
        val addToPlanButton = holder.addToPlanButton
        // The single-argument setTextAppearance exists only from API 23, so older versions need
        // the overload that takes a context. The appearance is applied before setTextColor below,
        // since a style that defines a text color would otherwise overwrite it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addToPlanButton.setTextAppearance(R.style.TextAppearance_Small12)
        } else {
            addToPlanButton.setTextAppearance(addToPlanButton.context, R.style.TextAppearance_Small12)
        }
        val value = TypedValue()
        val theme = addToPlanButton.context.theme
        // Selected cards get colorTextPrimary on a white background with the added label;
        // unselected cards get colorOnPrimary on a black background with the add-to-plan label.
        if (viewConfig.selected) {
            theme.resolveAttribute(R.attr.colorTextPrimary, value, true)
            addToPlanButton.background = ContextCompat.getDrawable(addToPlanButton.context, R.drawable.bg_white_button)
            addToPlanButton.text = addToPlanButton.context.getString(R.string.added)
        } else {
            theme.resolveAttribute(R.attr.colorOnPrimary, value, true)
            addToPlanButton.background = ContextCompat.getDrawable(addToPlanButton.context, R.drawable.bg_black_button)
            addToPlanButton.text = addToPlanButton.context.getString(R.string.add_to_plan)
        }
        // value.data holds the color resolved from whichever attribute the branch looked up;
        // passing true to resolveAttribute follows references to the final value.
        addToPlanButton.setTextColor(value.data)
    }

    inner class BatchCourseModelHolder : EpoxyHolder() {
        /**
         * Taken from the item view in bindView and used to build the tag items and the language
         * background.
         */
        lateinit var context: Context
        lateinit var imageView: ImageView
        lateinit var courseTags: LinearLayout
        lateinit var addToPlanButton: AppCompatTextView
        lateinit var addToPlanButtonNew: AppCompatTextView
        lateinit var detailsButton: AppCompatTextView
        lateinit var batchTitle: AppCompatTextView
        lateinit var educatorNames: AppCompatTextView
        lateinit var languageView: AppCompatTextView
        lateinit var buttonContainer: Group
        /**
         * Runs for each created view before bind. Every lateinit field here is set from ids in
         * batch_course_card, so reading a field before this runs throws.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            imageView = itemView.findViewById(R.id.image_view)
            courseTags = itemView.findViewById(R.id.course_tags)
            batchTitle = itemView.findViewById(R.id.title)
            educatorNames = itemView.findViewById(R.id.sub_title)
            languageView = itemView.findViewById(R.id.language)
            detailsButton = itemView.findViewById(R.id.details_button)
            addToPlanButton = itemView.findViewById(R.id.add_to_plan_button)
            addToPlanButtonNew = itemView.findViewById(R.id.add_to_plan_button_new)
            buttonContainer = itemView.findViewById(R.id.group_button_container)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.batch_course_card
    }
}
