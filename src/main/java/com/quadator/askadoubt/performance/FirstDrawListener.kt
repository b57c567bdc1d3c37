package com.quadator.askadoubt.performance

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * A listener to inform us about when the first draw actually happens relative to what the app
 * believes it happens
 */
class FirstDrawListener private constructor(
    private val view: View,
    private val firstDrawCallback: OnFirstDrawCallback
) :
    ViewTreeObserver.OnDrawListener {

    /**
     * onDraw fires on every frame until the listener is removed, so this keeps the callbacks to
     * once.
     */
    private var onDrawInvoked = false
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Construction alone starts listening; the companion factory is the only way to create one.
     */
    init {
        registerFirstDrawListener()
    }

    fun registerFirstDrawListener() {
        // A detached view defers registration until its first attach.
        if (view.viewTreeObserver.isAlive && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnDrawListener(this)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (view.viewTreeObserver.isAlive) {
                        view.viewTreeObserver.addOnDrawListener(this@FirstDrawListener)
                    }
                    // Removes itself after the first attach so a later re-attach does not register
                    // the draw listener twice.
                    view.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    override fun onDraw() {
        if (!onDrawInvoked) {
            onDrawInvoked = true
            firstDrawCallback.onDrawingStart()

            // First post at the front of the queue, so it runs before any general tasks already queued
            mainHandler.postAtFrontOfQueue { firstDrawCallback.onDrawingFinish() }

            // Second post called to remove the already added OnDrawListener from the view
            mainHandler.post {
                // Removal is posted rather than done inside onDraw, because ViewTreeObserver
                // throws if a draw listener is removed while draws are being dispatched.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnDrawListener(this@FirstDrawListener)
                }
            }
        }
    }

    companion object {
        fun registerFirstDrawListener(
            view: View,
            firstDrawCallback: OnFirstDrawCallback
        ): FirstDrawListener {
            return FirstDrawListener(view, firstDrawCallback)
        }
    }
}
