/*
 * Shows a row of three dots that pulse in sequence while dataLoading is true. When it is false,
 * the row is hidden and the dot animations are cancelled. The pulse loop is a chain of
 * ViewPropertyAnimator steps, each built by scaleAnimation and linked through start and end
 * actions in animateDots. When the last dot finishes shrinking, the chain calls itself again. The
 * loop stops only when setLoadingState(false) cancels the dots, which unbind always does.
 */
package com.quadator.platformbatches.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.platformbatches.R
import com.quadator.platformbatches.databinding.ViewMoreLoaderBinding

@EpoxyModelClass
abstract class ViewMoreLoaderModel : EpoxyModelWithHolder<ViewMoreLoaderModel.ViewHolder>() {

    /**
     * Length of every grow or shrink step, in milliseconds.
     */
    private val scaleAnimTime = 300L
    /**
     * Gap between one dot starting to grow and the next dot starting: 300 * 0.6 = 180 ms. Each dot
     * therefore starts while the previous one is still growing.
     */
    private val animDelayTime = (scaleAnimTime * .6).toLong()

    @EpoxyAttribute
    private var dataLoading: Boolean = false

    fun getDataLoading(): Boolean {
        return dataLoading
    }

    fun setDataLoading(dataLoading: Boolean) {
        this.dataLoading = dataLoading
    }

    override fun getDefaultLayout(): Int = R.layout.view_more_loader

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setLoadingState(dataLoading, holder.binding)
    }

    // A recycled holder stops its dot loop; the next bind starts it again while loading.
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        setLoadingState(false, holder.binding)
    }

    /**
     * Cancelling a dot's ViewPropertyAnimator skips its pending end action. That breaks the chain
     * in animateDots, so the loop does not restart. The dots keep whatever scale they had when
     * cancelled.
     */
    fun setLoadingState(isLoading: Boolean, binding: ViewMoreLoaderBinding) {
        val dots = arrayOf(binding.dotOne, binding.dotTwo, binding.dotThree)

        with(binding) {
            if (isLoading) {
                dotGroup.show()
                animateDots(binding)
            } else {
                dotGroup.hide()
                for (dot in dots) {
                    dot.animate().cancel()
                }
            }
        }
    }


    // Scales the dots up and back one after another, then starts over once the last dot settles
    fun animateDots(binding: ViewMoreLoaderBinding) {
        // With 300 ms steps, dotOne grows over 0–300 ms and shrinks over 300–600. Its start action
        // schedules dotTwo to grow over 180–480, which then shrinks over 480–780. dotThree grows
        // over 360–660 and shrinks over 660–960, and its end action restarts the cycle at about
        // 960 ms.
        scaleAnimation(binding.dotOne, 2F, 0, {
            scaleAnimation(binding.dotTwo, 2F, animDelayTime, {
                scaleAnimation(binding.dotThree, 2F, animDelayTime, null, {
                    scaleAnimation(binding.dotThree, 1F, 0, null, {
                        animateDots(binding)
                    })
                })
            }, {
                scaleAnimation(binding.dotTwo, 1F, 0, null, null)
            })
        }, {
            scaleAnimation(binding.dotOne, 1F, 0, null, null)
        })
    }

    /**
     * startTime is a delay measured from start(), not a clock time. Delay and duration are set on
     * every call because the view's animator is reused between steps.
     */
    fun scaleAnimation(
        view: View,
        scale: Float,
        startTime: Long = 0,
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null,
    ) {
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setStartDelay(startTime)
            .setDuration(scaleAnimTime)
            .withStartAction(startAction)
            .withEndAction(endAction)
            .start()
    }

    /**
     * Keeps the binding that bindView creates, so bind and unbind can reach the dots.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ViewMoreLoaderBinding

        override fun bindView(itemView: View) {
            binding = ViewMoreLoaderBinding.bind(itemView)
        }
    }
}
