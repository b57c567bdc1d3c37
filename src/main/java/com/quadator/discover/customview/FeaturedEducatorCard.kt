/*
 * A card view that inflates its own layout, gives itself a minimum width and a tap effect, and
 * fills its avatar, name, topic, level and two statistic groups from a model's Data. Callers pass
 * data through setData, which forwards to bindData with the card's own binding. Setup also
 * registers, once, a lifecycle observer that clears the card's click listener when the view tree's
 * lifecycle owner is destroyed. That happens at once if the card is already attached, or on its
 * first attach otherwise.
 */
package com.quadator.discover.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.FeaturedEducatorCardItemBinding
import com.quadator.discover.epoxy.model.FeaturedEducatorCardModel
import com.quadator.discover.helper.setTextIfNotEmptyOrNull

class FeaturedEducatorCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this card as the parent, so the card is the container of the
     * bound views.
     */
    private val binding = FeaturedEducatorCardItemBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        minWidth = resources.getDimensionPixelOffset(R.dimen.dp_328)
        addCardTapEffect()
        // Clear the click listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found here, no observer is registered at all.
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregistering inside the callback leaves the lifecycle holding no
                        // reference to this card after destruction.
                        removeObserver(this)
                        this@FeaturedEducatorCard.setOnClickListener(null)
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removing the listener first means only the first attach registers an
                    // observer. If no owner exists at that moment, no later attach retries.
                    this@FeaturedEducatorCard.removeOnAttachStateChangeListener(this)
                    this@FeaturedEducatorCard.findViewTreeLifecycleOwner()?.lifecycle?.run {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeObserver(this)
                                this@FeaturedEducatorCard.setOnClickListener(null)
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    fun setData(data: FeaturedEducatorCardModel.Data) {
        bindData(binding, data)
    }

    /**
     * The binding is a parameter, so any binding of this layout can be filled, not only the card's
     * own.
     */
    fun bindData(
        binding: FeaturedEducatorCardItemBinding,
        data: FeaturedEducatorCardModel.Data,
    ) {
        binding.unetAvatar.setImageSource(data.avatar)
        binding.tvEducatorName.setTextIfNotEmptyOrNull(data.fullName)
        binding.tvTopicName.setTextIfNotEmptyOrNull(data.topicGroupTitle)
        binding.tvLevelTitle.setTextIfNotEmptyOrNull(data.educatorTagTitle)
        with(binding) {
            levelIcon.setImageSourceWithVisibility(data.levelIcon)

            // The group is shown before each bind because the fallback hides it. For example,
            // binding a null yearsExperience hides all three views, and a later bind with "5" must
            // make them visible again.
            yearsOfExperienceNumber.show()
            yearsOfExperienceText.show()
            tvDivider1.show()
            yearsOfExperienceNumber.setTextIfNotEmptyOrNull(
                data.yearsExperience,
                fallback = {
                    yearsOfExperienceNumber.hide()
                    yearsOfExperienceText.hide()
                    tvDivider1.hide()
                },
            )

            // Same show-then-fallback pattern for watch minutes, with its own divider.
            watchMinsNumber.show()
            watchMinsText.show()
            tvDivider2.show()
            watchMinsNumber.setTextIfNotEmptyOrNull(
                data.totalWatchTimeMinutes,
                fallback = {
                    watchMinsNumber.hide()
                    watchMinsText.hide()
                    tvDivider2.hide()
                },
            )
        }
        binding.tvDescription.setTextIfNotEmptyOrNull(data.bio)
    }
}
