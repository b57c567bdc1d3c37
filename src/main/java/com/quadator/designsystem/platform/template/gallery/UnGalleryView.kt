/*
 * Hosts an image gallery by inflating the gallery layout into itself. setData hands the binding,
 * the item list and a callback object to an UnGalleryViewController, which drives the two lists.
 * Controller callbacks and taps toggle one group of controls (title bar, arrows, and navigation
 * list with its focus dot and bottom tab) through two flags. areControlsVisible records the
 * current state, and areControlsLocked, set while an image is scaled, blocks the combined show and
 * hide. Button clicks go to ActionListener, image gestures go to ImageInteractionListener, and
 * both listeners are cleared when the view tree's lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.template.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.databinding.UnGalleryLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@Suppress("TooManyFunctions")
class UnGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val KEY_FOCUSED_ITEM_INDEX = "FOCUSED_ITEM_INDEX"
    }

    /**
     * Inflates the layout's views with this view passed as their parent.
     */
    private val binding: UnGalleryLayoutBinding =
        UnGalleryLayoutBinding.inflate(LayoutInflater.from(context), this)

    // A flag to use to check if controls(nav arrows, title bar and navigation list) are visible on screen.
    private var areControlsVisible = false

    // A flag to indicate if controls vibility is locked or not. Controls should only be locked when image is scaled.
    // Controls should only be shown when this flag is false.
    private var areControlsLocked = false

    /**
     * Null until setData runs, so every call made through it before then is skipped by the safe
     * calls.
     */
    private var unGalleryViewController: UnGalleryViewController? = null

    /**
     * Exposes the binding's navigation list, while mainPreviewList below exposes the binding's
     * preview list.
     */
    val previewList: RecyclerView
        get() = binding.navigationList

    val mainPreviewList: RecyclerView
        get() = binding.previewList

    var imageInteractionListener: ImageInteractionListener? = null

    var actionListener: ActionListener? = null

    /**
     * Null before setData, because the value comes from the controller.
     */
    val centreIndex: Int?
        get() = unGalleryViewController?.getNavigationListItemAtCenterIndex()

    init {
        // On initialisation, title and navigation should be visible.
        areControlsVisible = false
        setupClickListeners()
        showTitleBarAndNavigation()

        // If a layout pass has already finished, the check runs now; otherwise it waits for the
        // first layout change.
        if (isLaidOut && !isLayoutRequested) {
            // Hides the left arrow when the centred navigation item is index 0.
            centreIndex?.takeIf { it == 0 }?.let { binding.btnNavLeft.hide() }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removes itself so the check runs only once, after the first layout change.
                    view.removeOnLayoutChangeListener(this)
                    centreIndex?.takeIf { it == 0 }?.let { binding.btnNavLeft.hide() }
                }
            })
        }

        // Clear the listeners once the lifecycle is destroyed
        if (isAttachedToWindow) {
            // findViewTreeLifecycleOwner searches up the view tree, so the lookup is made once the
            // view is attached, and deferred until attachment otherwise.
            findViewTreeLifecycleOwner()?.lifecycle?.registerLifecycleCallback()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Unregisters itself so the lifecycle observer is added only on the first
                    // attach.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.registerLifecycleCallback()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    private fun Lifecycle.registerLifecycleCallback() {
        this.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer first makes it fire once; dropping both listeners means
                // the view keeps no reference to them after destroy.
                this@registerLifecycleCallback.removeObserver(this)
                actionListener = null
                imageInteractionListener = null
                super.onDestroy(owner)
            }
        })
    }

    /**
     * The getter builds a new callback object on every read, and setData reads it once per call.
     */
    private val listsControllerCallbacks: NotesPreviewListsControllerCallbacks
        get() = object : NotesPreviewListsControllerCallbacks {
            override fun onFocusChange(index: Int, isFocused: Boolean, isCentre: Boolean) {
                // Refreshes the arrows for the new focus only while the controls are shown, so a
                // focus change never brings back hidden arrows.
                if (areControlsVisible) {
                    showNavigationArrows()
                }
            }

            override fun onNavigationListItemTap() {
            }

            override fun onPreviewListImageTap() {
                toggleControls()
                imageInteractionListener?.onTap()
            }

            override fun onPreviewListImageScaled() {
                // Must run before areControlsLocked is set, because hideTitleBarAndNavigation does
                // nothing while locked; the opposite order would leave the controls over the
                // zoomed image.
                hideTitleBarAndNavigation()
                areControlsLocked = true
                (binding.previewList.layoutManager as GalleryLayoutManager).setAllowScroll(false)
                imageInteractionListener?.onPinchToZoom()
            }

            override fun onPreviewListImageReset() {
                // Unlocking does not show the controls again; they come back on the next tap
                // through toggleControls, and paging through the preview list is re-enabled.
                areControlsLocked = false
                showPlayButton()
                (binding.previewList.layoutManager as GalleryLayoutManager).setAllowScroll(true)
                imageInteractionListener?.onReset()
            }
        }

    fun setData(galleryData: GalleryData) {
        unGalleryViewController = UnGalleryViewController(
            context,
            binding,
            galleryData.galleryItemDataList,
            listsControllerCallbacks
        )

        binding.tvTitle.text = galleryData.title
    }

    fun setupClickListeners() {
        binding.root.setOnClickListener {
            toggleControls()
            actionListener?.onRootViewClick()
        }

        // The arrows step the navigation list by -1 and 1; with no controller set they do nothing.
        binding.btnNavLeft.setOnClickListener { unGalleryViewController?.scrollNavigationList(-1) }
        binding.btnNavRight.setOnClickListener { unGalleryViewController?.scrollNavigationList(1) }
        binding.btnClose.setOnClickListener { actionListener?.onNavigationClick() }
        binding.btnDelete.setOnClickListener { actionListener?.onDeleteTabClick() }
        binding.btnInfo.setOnClickListener { actionListener?.onInfoTabClick() }
        binding.btnPlay.setOnClickListener { actionListener?.onPlayTabClick() }
    }

    /**
     * While locked, both branches are no-ops, so tapping a scaled image leaves the controls
     * hidden.
     */
    fun toggleControls() {
        if (areControlsVisible) {
            hideTitleBarAndNavigation()
        } else {
            showTitleBarAndNavigation()
        }
    }

    fun hideTitleBarAndNavigation() {
        // The guards make repeated calls harmless: hiding twice, or hiding while scaled, changes
        // nothing.
        if (areControlsVisible && !areControlsLocked) {
            hideTitleBar()
            hideNavigationArrows()
            hideNavigationList()
            areControlsVisible = false
        }
    }

    fun showTitleBarAndNavigation() {
        if (!areControlsLocked && !areControlsVisible) {
            showTitleBar()
            showNavigationArrows()
            showNavigationList()
            areControlsVisible = true
        }
    }

    fun hideNavigationArrows() {
        binding.btnNavLeft.hide()
        binding.btnNavRight.hide()
    }

    fun showNavigationArrows() {
        // If first item is in focus then hide the left arrow
        if (unGalleryViewController?.isFirstItemInFocus() == true)
            binding.btnNavLeft.hide() else binding.btnNavLeft.show()

        // If last item is in focus then hide the right arrow
        if (unGalleryViewController?.isLastItemInFocus() == true)
            binding.btnNavRight.hide() else binding.btnNavRight.show()
    }

    fun hideTitleBar() {
        binding.unHeaderLayout.hide()
    }

    fun showTitleBar() {
        binding.unHeaderLayout.show()
    }

    /**
     * The focus dot and bottom tab are hidden and shown together with the navigation list.
     */
    fun hideNavigationList() {
        binding.navigationList.hide()
        binding.focusDot.hide()
        binding.bottomTab.hide()
    }

    fun showNavigationList() {
        binding.navigationList.show()
        binding.focusDot.show()
        binding.bottomTab.show()
    }

    /**
     * Within this view, only the image-reset callback calls this.
     */
    fun showPlayButton() {
        binding.btnPlay.show()
    }

    interface ImageInteractionListener {
        fun onTap()
        fun onPinchToZoom()
        fun onReset()
    }

    interface ActionListener {
        fun onRootViewClick()
        fun onNavigationClick()
        fun onDeleteTabClick()
        fun onInfoTabClick()
        fun onPlayTabClick()
    }
}
