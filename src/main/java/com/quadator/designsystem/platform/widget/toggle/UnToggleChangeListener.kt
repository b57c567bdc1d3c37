package com.quadator.designsystem.platform.widget.toggle

/**
 * Called only when the checked state really changes and the setter was asked to notify.
 */
interface UnToggleChangeListener {
    /**
     * listener for updating check state
     *
     * @param check current check state of toggle view
     * @param type type of toggle view
     */
    fun onCheckedChanged(
        view: UnToggleView,
        check: Boolean,
        type: UnToggleType,
    )
}
