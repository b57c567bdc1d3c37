/*
 * Names five interaction states; the enum itself imposes no order between them.
 */
package com.quadator.unacademyhome.unlock

enum class InteractionStates {
    LOADING, FAILED, SUCCESS, INVALID_INPUT, INITIAL
}
