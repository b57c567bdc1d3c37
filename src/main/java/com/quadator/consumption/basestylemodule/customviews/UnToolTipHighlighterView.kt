/*
 * Dims everything around an anchor view, leaving an uncovered hole over it while a tooltip is
 * shown. showTooltipHighlighter measures the anchor's screen offset from this view and sizes four
 * strips (top, bottom, start, end) to surround the anchor. It also arms touch listeners that tear
 * everything down. If this view has not been laid out yet, that work waits for the next layout
 * pass. dismiss hides the view, detaches the anchor's touch listener and hides both overlay
 * groups.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.quadator.consumption.basestylemodule.databinding.UnTooltipHighligherViewBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView

class UnToolTipHighlighterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so dismiss can clear the touch listener installed on the anchor; null whenever no
     * highlight is active.
     */
    private var mAnchorView: View? = null
    /**
     * Inflated with this layout as parent, so the overlay strips and groups live inside this view.
     */
    private val binding = UnTooltipHighligherViewBinding.inflate(LayoutInflater.from(context), this)

    fun showTooltipHighlighter(data: Data) {
        // Made visible before the layout check below.
        show()

        mAnchorView = data.anchorView

        val root = binding.root

        // Measured sizes and screen positions are only current once layout has run and none is
        // pending; otherwise they may be zero or stale, so the else branch defers the same work.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            val anchorLocationOnWindow = IntArray(2)
            data.anchorView.getLocationOnScreen(anchorLocationOnWindow)
            val rootLocationOnScreen = IntArray(2)
            binding.root.getLocationOnScreen(rootLocationOnScreen)

            // Offsets are taken relative to this view's own screen position, e.g. anchor at (40,
            // 300) and root at (0, 100) give a top strip 200 high and a start strip 40 wide.
            val topOverlayHeight = anchorLocationOnWindow[1] - rootLocationOnScreen[1]
            val leftOverlayWidth = anchorLocationOnWindow[0] - rootLocationOnScreen[0]

            // Bottom edge of the anchor in this view's coordinates: with the numbers above and an
            // anchor 50 high, 250.
            val anchorLocation = topOverlayHeight + (data.anchorView.measuredHeight)

            // All four strips share the colour and alpha from data.
            listOf(binding.overlayTop, binding.overlayBottom, binding.overlayStart, binding.overlayEnd).forEach { overlay ->
                overlay.setBackgroundColor(data.color)
                overlay.alpha = data.mAlpha
                overlay.setOnTouchListener(object : OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // A press or drag on any dimmed strip closes the highlight, runs the
                        // caller's callback and closes the tooltip, consuming the event; other
                        // actions are not consumed.
                        return when (event?.action) {
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                dismiss()
                                data.dismissCallBack?.invoke()
                                data.unToolTipView.dismiss()
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                })
            }

            // This replaces any touch listener the anchor already had. Only a drag dismisses here;
            // other actions return false, so they continue to the anchor's normal touch handling.
            mAnchorView?.setOnTouchListener { v, event ->
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        dismiss()
                        data.dismissCallBack?.invoke()
                        data.unToolTipView.dismiss()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            binding.overlayTop.updateLayoutParams<ViewGroup.LayoutParams> {
                height = topOverlayHeight
            }

            binding.overlayBottom.updateLayoutParams<ViewGroup.LayoutParams> {
                // Fills from the anchor's bottom edge to the end of this view: a root 1000 high
                // with anchorLocation 250 gives 750.
                height = binding.root.measuredHeight - anchorLocation
            }

            binding.overlayStart.updateLayoutParams<ViewGroup.LayoutParams> {
                // The side strips span just the anchor's height, filling the row beside it.
                width = leftOverlayWidth
                height = data.anchorView.measuredHeight
            }

            binding.overlayEnd.updateLayoutParams<ViewGroup.LayoutParams> {
                // Remaining width right of the anchor: root 400 wide, start strip 40 and anchor
                // 120 give 240.
                width = binding.root.measuredWidth - (leftOverlayWidth + data.anchorView.measuredWidth)
                height = data.anchorView.measuredHeight
            }

            // 0: both overlay groups, 1: vertical only, 2: horizontal only
            when (data.type) {
                // A type other than 0, 1 or 2 shows neither group.
                0 -> {
                    binding.overlayGroupVertical.show()
                    binding.overlayGroupHorizontal.show()
                }
                1 -> {
                    binding.overlayGroupVertical.show()
                }
                2 -> {
                    binding.overlayGroupHorizontal.show()
                }
            }
        } else {
            // Deferred path for when layout is not yet valid; it repeats the immediate branch's
            // measuring, sizing and listener setup once layout completes.
            root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so the work runs on a single layout pass; later layouts would
                    // otherwise re-apply it.
                    v.removeOnLayoutChangeListener(this)
                    val anchorLocationOnWindow = IntArray(2)
                    data.anchorView.getLocationOnScreen(anchorLocationOnWindow)
                    val rootLocationOnScreen = IntArray(2)
                    binding.root.getLocationOnScreen(rootLocationOnScreen)

                    val topOverlayHeight = anchorLocationOnWindow[1] - rootLocationOnScreen[1]
                    val leftOverlayWidth = anchorLocationOnWindow[0] - rootLocationOnScreen[0]

                    val anchorLocation = topOverlayHeight + (data.anchorView.measuredHeight)

                    listOf(binding.overlayTop, binding.overlayBottom, binding.overlayStart, binding.overlayEnd).forEach { overlay ->
                        overlay.setBackgroundColor(data.color)
                        overlay.alpha = data.mAlpha
                        overlay.setOnTouchListener(object : OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                return when (event?.action) {
                                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                        dismiss()
                                        data.dismissCallBack?.invoke()
                                        data.unToolTipView.dismiss()
                                        true
                                    }
                                    else -> {
                                        false
                                    }
                                }
                            }
                        })
                    }

                    mAnchorView?.setOnTouchListener { v, event ->
                        return@setOnTouchListener when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                dismiss()
                                data.dismissCallBack?.invoke()
                                data.unToolTipView.dismiss()
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }

                    // Same sizing as the immediate branch, using values read after layout
                    // finished.
                    binding.overlayTop.updateLayoutParams<ViewGroup.LayoutParams> { height = topOverlayHeight }

                    binding.overlayBottom.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = binding.root.measuredHeight - anchorLocation
                    }

                    binding.overlayStart.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = leftOverlayWidth
                        height = data.anchorView.measuredHeight
                    }

                    binding.overlayEnd.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = binding.root.measuredWidth - (leftOverlayWidth + data.anchorView.measuredWidth)
                        height = data.anchorView.measuredHeight
                    }

                    // 0: both overlay groups, 1: vertical only, 2: horizontal only
                    when (data.type) {
                        0 -> {
                            binding.overlayGroupVertical.show()
                            binding.overlayGroupHorizontal.show()
                        }
                        1 -> {
                            binding.overlayGroupVertical.show()
                        }
                        2 -> {
                            binding.overlayGroupHorizontal.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Can be called when nothing is showing, since the anchor access is null-safe. It does not
     * invoke dismissCallBack or close the tooltip; the touch handlers above do that themselves.
     */
    fun dismiss() {
        hide()
        // Clears the anchor's touch listener entirely, not just the one set here.
        mAnchorView?.setOnTouchListener(null)
        mAnchorView = null
        binding.overlayGroupVertical.hide()
        binding.overlayGroupHorizontal.hide()
    }

    /**
     * Parameters for one highlight: type picks which overlay groups appear (default 0), mAlpha is
     * applied to every strip (default 0.6), and dismissCallBack is optional.
     */
    data class Data(val anchorView: View, val unToolTipView: UnToolTipView, val color: Int, val type: Int = 0, val dismissCallBack: (() -> Unit)? = null, val mAlpha: Float = 0.6f)

    init {
        /**
         * Starts hidden so nothing covers the screen until showTooltipHighlighter is called.
         */
        hide()
    }
}
