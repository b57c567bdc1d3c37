package pt.mivonia.segmentedprogressbar

/**
 * Both callbacks must be implemented; the interface supplies no default bodies.
 */
interface SegmentedProgressBarListener {

    /**
     * Called upon flow completion.
     */
    fun onFinished()

    /**
     * Called upon next item position.
     * @param oldPageIndex The index of the previous page shown, starting on 0.
     * @param newPageIndex The index of the currently shown page, starting on 0.
     */
    fun onPage(oldPageIndex: Int, newPageIndex: Int)
}
