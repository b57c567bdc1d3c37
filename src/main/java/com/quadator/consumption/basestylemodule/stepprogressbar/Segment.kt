/*
 * Tracks one segment's animation state. Setting ANIMATED or IDLE snaps the private progress to 100
 * or 0, while ANIMATING keeps the current progress.
 */
package com.quadator.consumption.basestylemodule.stepprogressbar

class Segment {

	var animationState: AnimationState = AnimationState.IDLE
		set(animationState) {
			animationProgress = when (animationState) {
				AnimationState.ANIMATED -> 100
				AnimationState.IDLE -> 0
				else -> animationProgress
			}
			field = animationState
		}

	private var animationProgress: Int = 0

	enum class AnimationState {
		ANIMATED, ANIMATING, IDLE
	}
}
