/*
 * A card with a title, a subtitle, an image and a row of five star toggles that reports card taps
 * and a chosen star rating through UnRatingCardCallback. setData fills the views from a
 * Data.UnPlaystoreCard and either gives each star a click handler or disables the row. The stars
 * list, ordered first to fifth, is shared by the helpers, which index into it by position. A star
 * tap stores the count in starsRating, checks that star and the ones before it, and makes every
 * star non-clickable before the listener is told. The listener is cleared when the view tree's
 * lifecycle owner is destroyed.
 */
package com.quadator.designsystem.platform.cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnRatingCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

class UnRatingCard @JvmOverloads constructor(context: Context,
                                             attributeSet: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = UnRatingCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The last tapped star count, from 1 to 5; it stays 0 until a star is tapped, and resetRating
     * does not change it.
     */
    var starsRating = 0
    /**
     * Sets [listener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyListener")
    fun setListener(value: UnRatingCardCallback?) {
        listener = value
    }

    var listener: UnRatingCardCallback? = null
    /**
     * Index 0 is the first star and index 4 the fifth, matching the ranges passed to
     * setCheckedTrueFrom.
     */
    val list: List<UnToggleView> = listOf(binding.firstStar,binding.secondStar,binding.thirdStar,binding.fourthStar,binding.fifthStar)

    init {
        minWidth = resources.getDimensionPixelOffset(R.dimen.dp_300)
        // Drop the listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found, no observer is added and the listener stays set.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself first, so it runs only once for this
                        // lifecycle.
                        lifecycle.removeObserver(this)
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // When the view is not attached yet, registration waits for the first attach; the
            // attach listener removes itself, so a later re-attach adds no second observer.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    this@UnRatingCard.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }

            })
        }
    }

    fun setData(data: Data) {
        when (data) {
            is Data.UnPlaystoreCard -> {
                binding.tvTitle.text = data.title
                binding.tvSubtitle.text = data.description
                binding.imgFeature.setImageSource(data.imageSource)

                list.forEach {
                    it.setToggleType(UnToggleType.STAR)
                }

                binding.root.setOnClickListener {
                    listener?.onRatingCardClicked()
                }
                // enableRatingInteraction is nullable, and null is treated like false, which
                // disables the stars.
                val isEnableRatingInteraction = data.enableRatingInteraction == true
                if (isEnableRatingInteraction) {
                    binding.firstStar.setOnClickListener {
                         starsRating = 1
                        binding.firstStar.toggle()
                        setClickableFalse()
                        listener?.onRatingSelected(starsRating)
                    }
                    binding.secondStar.setOnClickListener {
                        starsRating = 2
                        binding.secondStar.toggle()
                        // The tapped star is toggled above, and the stars before it are checked
                        // here; for the third star, for example, index 2 is toggled and the range
                        // 0..1 is checked, giving three lit stars.
                        setCheckedTrueFrom(0,0)
                        // Every star stops being clickable after the first choice, so further taps
                        // on the stars are not handled as clicks.
                        setClickableFalse()
                        listener?.onRatingSelected(starsRating)
                    }
                    binding.thirdStar.setOnClickListener {
                        starsRating = 3
                        binding.thirdStar.toggle()
                        setCheckedTrueFrom(0,1)
                        setClickableFalse()
                        listener?.onRatingSelected(starsRating)
                    }
                    binding.fourthStar.setOnClickListener {
                        starsRating = 4
                        binding.fourthStar.toggle()
                        setCheckedTrueFrom(0,2)
                        setClickableFalse()
                        listener?.onRatingSelected(starsRating)
                    }
                    binding.fifthStar.setOnClickListener {
                        starsRating = 5
                        binding.fifthStar.toggle()
                        setCheckedTrueFrom(0,3)
                        setClickableFalse()
                        listener?.onRatingSelected(starsRating)
                    }
                   // A tap on the row outside a star reports the current starsRating again, which
                   // is 0 if no star has been chosen yet.
                   binding.starRatingLayout.setOnClickListener {
                       listener?.onRatingSelected(starsRating)
                   }
                } else {
                    setStarDisabled()
                }
                // Only true selects the theme-attribute colors; false or null takes the branch
                // with fixed light colors.
                if (data.enableDark == true) {
                    binding.tvTitle.setTextColor(MaterialColors.getColor(binding.tvTitle, R.attr.colorTextPrimary))
                    binding.tvSubtitle.setTextColor(MaterialColors.getColor(binding.tvSubtitle, R.attr.colorTextSecondary))
                    list.forEach {
                        it.setColorTint(R.attr.colorTextSecondary)
                    }
                } else {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.light_text_primary))
                    binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.light_text_secondary))
                    list.forEach {
                        // In the light branch the stars take the primary text color, while the
                        // themed branch tints them with the secondary text attribute.
                        it.imageTintList=
                            ColorStateList.valueOf(ContextCompat.getColor(context,R.color.light_text_primary))
                    }
                }
            }
        }
    }

    fun setStarDisabled() {
        list.forEach {
            it.setEnabled(false)
            it.isFocusable=false
            it.isClickable=false
            // Disabled stars show the ic_star_24 drawable and accept neither focus nor clicks.
            it.setToggleDrawable(R.drawable.ic_star_24)
        }
    }

    /**
     * Both bounds are inclusive indices into list; an end above 4 or a start below 0 throws
     * IndexOutOfBoundsException, and a start greater than end checks nothing.
     */
    fun setCheckedTrueFrom(start:Int, end:Int) {
        for (i in start..end) {
            list[i].isChecked=true
        }
    }

    fun setClickableFalse() {
        list.forEach{
            it.isClickable=false
        }
    }

    /**
     * Unchecks every star but leaves starsRating and the stars' clickability as they are.
     */
    fun resetRating(){
        list.forEach {
           it.isChecked=false
        }
    }

    sealed class Data {
        abstract val title: String
        abstract val description: String
        abstract val imageSource: ImageSource

        data class UnPlaystoreCard(override val title: String,
                                   override val description: String,
                                   override val imageSource: ImageSource,
                                   val enableRatingInteraction :Boolean?=true,
                                   val enableDark :Boolean?=false) : Data()
    }
}
