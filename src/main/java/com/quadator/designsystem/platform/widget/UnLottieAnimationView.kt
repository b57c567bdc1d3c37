/*
 * A LottieAnimationView that follows lifecycle events from addLifecycleEventObserver. On pause it
 * stops a running animation and records that it did so; on resume it continues only if that record
 * is set; on destroy it cancels. The record is saved and restored with the view state through
 * SavedState. Detaching from the window also pauses a running animation but leaves the record
 * unset.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.quadator.designsystem.platform.utils.addLifecycleEventObserver

open class UnLottieAnimationView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LottieAnimationView(context, attrs, defStyleAttr) {
        // True only between a lifecycle pause that stopped a running animation and the next
        // resume.
        private var wasAnimatingWhenPaused = false

        init {
            addLifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> pauseWhenViewPaused()
                    Lifecycle.Event.ON_RESUME -> resumeWhenViewResumed()
                    Lifecycle.Event.ON_DESTROY -> cancelAnimation()
                    else -> return@addLifecycleEventObserver
                }
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // This pause does not set wasAnimatingWhenPaused, so a later ON_RESUME does not
            // restart the animation.
            if (isAnimating) {
                pauseAnimation()
            }
        }

        fun pauseWhenViewPaused() {
            if (isAnimating) {
                pauseAnimation()
                wasAnimatingWhenPaused = true
            }
        }

        fun resumeWhenViewResumed() {
            if (wasAnimatingWhenPaused) {
                resumeAnimation()
                // Reset so that a second resume does nothing.
                wasAnimatingWhenPaused = false
            }
        }

        override fun onSaveInstanceState(): Parcelable {
            val superState = super.onSaveInstanceState()
            return SavedState(superState, wasAnimatingWhenPaused)
        }

        override fun onRestoreInstanceState(state: Parcelable?) {
            // State that this class did not wrap is passed to the superclass unchanged.
            if (state !is SavedState) {
                super.onRestoreInstanceState(state)
                return
            }
            wasAnimatingWhenPaused = state.wasAnimatingWhenPaused
            // The flag is restored first; the superclass then gets the unwrapped Lottie state.
            super.onRestoreInstanceState(state.lottieState)
        }

        data class SavedState(val lottieState: Parcelable?, val wasAnimatingWhenPaused: Boolean) :
            View.BaseSavedState(lottieState) {
            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                // Writes must stay in the same order as the reads in createFromParcel: the
                // parcelable first, then the flag as 1 or 0.
                out.writeParcelable(lottieState, flags)
                out.writeInt(if (wasAnimatingWhenPaused) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(
                            parcel.readParcelable(SavedState::class.java.classLoader),
                            parcel.readInt() != 0,
                        )
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
