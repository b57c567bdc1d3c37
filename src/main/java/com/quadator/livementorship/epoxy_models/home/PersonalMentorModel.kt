/*
 * Epoxy model for the home screen card that shows the student's personal mentor. bind sets the
 * header, shows the pause banner, then fills the mentor's name and avatar or a placeholder when no
 * educator is present. It then switches the book button, the used-credits text and the wave icon
 * based on credits and pause state. Those two blocks run in sequence on the same views, so the
 * pause check runs last and wins over the credits check. unbind clears both click listeners
 * attached in bind.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.databinding.HomePersonalMentorModelBinding

abstract class PersonalMentorModel :
    EpoxyModelWithHolder<PersonalMentorModel.PersonalMentorHolder>() {
    var onBookAgainClick: (() -> Unit)? = null
    var onResumeMentorshipButtonClick: (() -> Unit)? = null
    var sessionsMeta: SessionsMeta? = null
    var personalMentorDetails: PersonalMentorDetails? = null
    var hasUserPausedMentorship = false
    var hasNonZeroSessionCredits: Boolean = false

    override fun bind(holder: PersonalMentorHolder) {
        super.bind(holder)
        val binding = holder.binding

        // setting personal mentor title
        binding.personalMentorTextview.text = binding.personalMentorTextview
            .resources.getString(R.string.your_personal_mentor).uppercase()
        // The colour comes from the theme attribute, so it follows the active theme rather than a
        // fixed colour.
        binding.personalMentorTextview.setTextColor(
            binding.personalMentorTextview.context!!.getColorFromAttr(R.attr.colorTextSecondary)
        )

        //Showing pause mentorship call banner if student has paused mentorship
        binding.pauseMentorLayout.showIf(hasUserPausedMentorship, View.GONE)

        //Setting onClick for pause mentorship call banner to resume mentorship
        if (hasUserPausedMentorship) {
            // The resume listener is attached only while paused; unbind clears it, so a later bind
            // without pause leaves the button with no listener.
            binding.resumeMentorshipButton.setOnClickListener {
                onResumeMentorshipButtonClick?.invoke()
            }
        }

        //If mentor details are null show no mentor assigned else show respective mentor details
        if (personalMentorDetails?.educator == null) {
            binding.mentorName.text = binding.mentorName.resources.getString(R.string.mentor_to_be_assigned)
            binding.bookSessionButton.hide()
            binding.mentorAvatar.setDrawable()
            binding.iconWave.hide()
        } else {
            personalMentorDetails?.run {
                // For example, firstName "Asha" with lastName "Rao" gives "Asha Rao", and a null
                // or empty lastName gives just "Asha".
                binding.mentorName.text =
                    when {
                        (!educator?.lastName.isNullOrEmpty()) -> {
                            "${educator?.firstName} ${educator?.lastName}"
                        }
                        (educator?.lastName.isNullOrEmpty()) -> {
                            educator?.firstName.toString()
                        }
                        else -> {
                            binding.mentorName.resources.getString(R.string.mentor_to_be_assigned)
                        }
                    }
                if (personalMentorDetails?.educator != null) {
                    // An avatar path containing "default.png" gets the local placeholder instead
                    // of a network load; orFalse treats a null avatar as not matching.
                    if (personalMentorDetails?.educator?.avatar?.contains("default.png").orFalse()) {
                        binding.mentorAvatar.setDrawable()
                    } else {
                        binding.mentorAvatar.setImageSource(
                            source = ImageSource.UrlSource(url = personalMentorDetails?.educator?.avatar),
                            transformations = listOf(CircleCrop())
                        )
                    }
                } else {
                    binding.mentorAvatar.setDrawable()
                    binding.iconWave.hide()
                }
            }
            // No credits shows the used-credits text and divider and hides the book button; with
            // credits the reverse holds.
            if (!hasNonZeroSessionCredits) {
                binding.usedCreditsTextview.show()
                binding.nocreditsDivider.show()
                binding.bookSessionButton.hide()
            } else {
                binding.bookSessionButton.show()
                binding.usedCreditsTextview.hide()
                binding.nocreditsDivider.hide()
            }

            // This runs after the credits block, so pausing hides the book button even when
            // credits remain, and it swaps the wave icon for a red dot.
            if (hasUserPausedMentorship) {
                binding.bookSessionButton.hide()
                binding.iconWave.show()
                binding.iconWave.setImageSource(ImageSource.DrawableSource(drawable = R.drawable.ic_red_dot))
            } else {
                binding.iconWave.setImageSource(ImageSource.DrawableSource(drawable = R.drawable.ic_wave))
            }
            // The book listener is set only when an educator exists; in the placeholder branch the
            // button is hidden instead.
            binding.bookSessionButton.setOnClickListener {
                onBookAgainClick?.invoke()
            }
        }
    }

    //Set default mentor image
    fun ImageView.setDrawable() = this.run {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_user_circle_blue,
                context.theme
            )
        )
    }

    /**
     * Both listeners attached in bind are cleared, including the resume one that bind sets only
     * while paused.
     */
    override fun unbind(holder: PersonalMentorHolder) {
        super.unbind(holder)
        holder.binding.bookSessionButton.setOnClickListener(null)
        holder.binding.resumeMentorshipButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.home_personal_mentor_model
    }

    /**
     * bindView creates the binding once per inflated view; bind and unbind rely on it already
     * being set.
     */
    inner class PersonalMentorHolder : EpoxyHolder() {
        lateinit var binding: HomePersonalMentorModelBinding

        override fun bindView(itemView: View) {
            binding = HomePersonalMentorModelBinding.bind(itemView)
        }
    }
}
