/*
 * Five tappable stars form a rating row whose sizes, end margin and image choices come from the
 * UnRatingBar styleable attributes. Tapping a star calls setSelected with its zero-based index.
 * setSelected restyles all five stars and then reports that index to the registered listener.
 * There is no initial selection, and stars keep their layout sizes and images until a selection is
 * made, unless whiteStarBackground is set.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quadator.consumption.basestylemodule.databinding.LayoutUnratingBarBinding

class UnRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the star layout and attaches it to this view; firstStar through fifthStar come from
     * this binding.
     */
    private val binding = LayoutUnratingBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Default 0 when the attribute is missing, which would make the stars zero-sized once params
     * are applied.
     */
    private var starSize = 0f
    /**
     * Edge length for the selected star only; the other stars use starSize.
     */
    private var startSizeMax = 0f
    private var margin = 0f
    private var fixStarSize = false
    private var whiteStarBackground = false

    private var imageViewList: MutableList<ImageView> = mutableListOf()
    private var listener: ((Int) -> Unit)? = null

    init {

        // attrs may be null; every read then falls back to its default.
        val obtainStyledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.UnRatingBar, 0, 0)

        try {
            starSize = obtainStyledAttributes.getDimension(R.styleable.UnRatingBar_starSize, 0f)
            startSizeMax =
                obtainStyledAttributes.getDimension(R.styleable.UnRatingBar_startSizeMax, 0f)
            margin = obtainStyledAttributes.getDimension(R.styleable.UnRatingBar_starMarginEnd, 0f)
            fixStarSize = obtainStyledAttributes.getBoolean(R.styleable.UnRatingBar_fixStarSize, false)
            whiteStarBackground = obtainStyledAttributes.getBoolean(R.styleable.UnRatingBar_whiteStarBackground, false)
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            obtainStyledAttributes.recycle()
        }

        // List order fixes the index, 0 for firstStar up to 4 for fifthStar.
        imageViewList.addAll(
            arrayListOf(
                binding.firstStar,
                binding.secondStar,
                binding.thirdStar,
                binding.fourthStar,
                binding.fifthStar
            )
        )
        imageViewList.forEachIndexed { index, star ->
            star.setOnClickListener {
                // Tapping the third star passes 2.
                setSelected(index)
            }
            // Without this flag, initial sizes and images come from the layout as inflated.
            if (whiteStarBackground) {
                val params = LinearLayout.LayoutParams(starSize.toInt(), starSize.toInt())
                params.gravity = Gravity.CENTER
                // The last star gets no end margin, so the row does not end with a gap.
                if (index != imageViewList.size - 1) {
                    params.setMargins(0, 0, margin.toInt(), 0)
                }
                star.layoutParams = params
                star.setImageResource(R.drawable.ic_star_no_rating)
            }
        }
    }

    /**
     * Example with selectedIndex 2: stars 0 and 1 get starSize and the gradient image, star 2 gets
     * startSizeMax, and stars 3 and 4 get starSize with the empty image. A negative index leaves
     * every star empty. An index of 5 or more fills every star at starSize. The listener is called
     * in every case.
     */
    fun setSelected(selectedIndex: Int) {
        imageViewList.forEachIndexed { index, imageView ->
            if (index == selectedIndex) {
                val params = LinearLayout.LayoutParams(startSizeMax.toInt(), startSizeMax.toInt())
                params.gravity = Gravity.CENTER
                if (index != imageViewList.size - 1) {
                    params.setMargins(0, 0, margin.toInt(), 0)
                }
                imageView.layoutParams = params
                // With fixStarSize, the selected star shares the gradient image of the lower stars
                // and differs only in size.
                if (fixStarSize) {
                    imageView.setImageResource(R.drawable.ic_star_gradient)
                } else {
                    imageView.setImageResource(R.drawable.ic_star_selected)
                }
            } else if (index < selectedIndex) {
                val params = LinearLayout.LayoutParams(starSize.toInt(), starSize.toInt())
                params.gravity = Gravity.CENTER
                if (index != imageViewList.size - 1) {
                    params.setMargins(0, 0, margin.toInt(), 0)
                }
                imageView.layoutParams = params
                imageView.setImageResource(R.drawable.ic_star_gradient)
            } else {
                val params = LinearLayout.LayoutParams(starSize.toInt(), starSize.toInt())
                params.gravity = Gravity.CENTER
                if (index != imageViewList.size - 1) {
                    params.setMargins(0, 0, margin.toInt(), 0)
                }
                imageView.layoutParams = params
                // Uses the same empty image that init applies, so unselected stars look unchanged.
                if (whiteStarBackground) {
                    imageView.setImageResource(R.drawable.ic_star_no_rating)
                } else {
                    imageView.setImageResource(R.drawable.ic_star_unselected)
                }
            }
        }
        // Fires on programmatic calls as well as taps.
        listener?.invoke(selectedIndex)
    }

    /**
     * Passing null stops notifications.
     */
    fun setSelectedListener(selectedListener: ((Int) -> Unit)?) {
        listener = selectedListener
    }
}
