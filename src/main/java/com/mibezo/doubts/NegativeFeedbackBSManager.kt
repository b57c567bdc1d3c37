/*
 * Exposes a native ConstraintLayout to React Native with one "create" command that opens a
 * negative-feedback bottom-sheet fragment. receiveCommand records the target view tag and hands
 * argument 1 to getData, which builds either DoubtBrowseFeedbackData or AadFeedbackData depending
 * on "isDoubtBrowse". createFragment then starts a per-frame layout loop on the target child and
 * shows the fragment on the current activity. The fragment reports back through
 * dimensionsObserver, which emits "topChange" events, surfaced to JS as onChange, to the view tag
 * stored by the latest command. reactContext must have been set through the secondary constructor
 * before any command arrives.
 */
package com.mibezo.doubts

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.events.RCTEventEmitter

class NegativeFeedbackBSManager() : ViewGroupManager<ConstraintLayout>() {
    /**
     * Assigned only by the secondary constructor; if the no-arg constructor is used,
     * createFragment and dimensionsObserver throw UninitializedPropertyAccessException when they
     * read it.
     */
    lateinit var reactContext: ReactApplicationContext
    /**
     * One field shared by every view this manager handles, so each command overwrites it and later
     * feedback events go to the most recently created view.
     */
    var reactNativeViewId: Int = 0

    constructor(reactContext: ReactApplicationContext) : this() {
        this.reactContext = reactContext
    }


    override fun getName(): String {
        return NAME
    }

    override fun createViewInstance(reactContext: ThemedReactContext): ConstraintLayout {
        return ConstraintLayout(reactContext)
    }

    override fun getCommandsMap(): MutableMap<String, Int> {
        // JS dispatches "create" as command 1, which receiveCommand matches against
        // COMMAND_CREATE.
        return MapBuilder.of("create", COMMAND_CREATE)
    }

    override fun receiveCommand(root: ConstraintLayout, commandId: String, args: ReadableArray?) {
        super.receiveCommand(root, commandId, args)

        // args is required to be non-null; element 0 holds the React tag of the child view that
        // hosts the sheet.
        reactNativeViewId = args!!.getInt(0)
        // commandId is expected as the decimal text of a number from getCommandsMap, e.g. "1";
        // non-numeric text makes parseInt throw NumberFormatException.
        val commandIdInt = Integer.parseInt(commandId)
        when (commandIdInt) {
            COMMAND_CREATE -> {
                val data = args.getMap(1) as ReadableMap
                val isDoubtBrowse = data.getBoolean("isDoubtBrowse")
                val messageData = getData(args)
                createFragment(root, isDoubtBrowse, messageData)
            }
        }
    }

    /**
     * Option subclasses and the result type both follow "isDoubtBrowse". Missing uid and id
     * strings become "", while extraText stays nullable.
     */
    fun getData(args: ReadableArray?): FeedbackData  {
        val data = args!!.getMap(1)
        val isDoubtBrowse = data!!.getBoolean("isDoubtBrowse")
        val feedbackOptions = data.getArray("feedbackOptions")
        val options = ArrayList<Option>()
        if (feedbackOptions != null) {
            // A null or empty "feedbackOptions" array yields an empty option list rather than an
            // error.
            for (i in 0..< feedbackOptions.size()) {
                val optionMap = feedbackOptions.getMap(i)
                val option: Option = if (isDoubtBrowse)
                    DoubtBrowseOption(optionMap)
                else
                    AADOption(optionMap)
                options.add(option)
            }
        }
        var messageData: FeedbackData? = null
        val extraText = data.getString("extraText")
        if (isDoubtBrowse) {
            val objectUid= data.getString("objectUid")?:""
            val objectId = data.getString("object_id") ?: ""
            val choiceId = data.getInt("choiceId")
            messageData = DoubtBrowseFeedbackData(options, objectUid, objectId, choiceId, extraText)
        } else {
            val solutionUid = data.getString("solution_uid")?:""
            val doubtUid = data.getString("doubt_uid")?:""
            val goalUid = data.getString("goal_uid") ?: ""
            messageData = AadFeedbackData(options, solutionUid, doubtUid, goalUid, extraText)
        }
        return messageData
    }

    fun createFragment(root: ConstraintLayout, isDoubtBrowse: Boolean, data: FeedbackData) {
        // findViewById searches root and its descendants for the tag; the cast throws if no view
        // matches or if the match is not a ViewGroup.
        val childView = root.findViewById(reactNativeViewId) as ViewGroup
        setupLayout(childView)
        // The current activity must be a FragmentActivity, because the sheet is shown through its
        // supportFragmentManager.
        val activity = reactContext.currentActivity as FragmentActivity
        val fragment = NegativeFeedbackBsFragment.make(isDoubtBrowse, data, dimensionsObserver)
        fragment.show(activity.supportFragmentManager, "NegativeFeedbackBsFragment")
    }

    /**
     * Registers the native "topChange" event so that it bubbles to the JS prop onChange, which
     * dimensionsObserver relies on.
     */
    override fun getExportedCustomBubblingEventTypeConstants(): MutableMap<String, Any>? {
        return MapBuilder.builder<String, Any>()
            .put(
                "topChange",
                MapBuilder.of(
                    "phasedRegistrationNames",
                    MapBuilder.of("bubbled", "onChange")
                )
            )
            .build()
    }

    /**
     * Empty extraText or indices are left out of the event, so JS sees a missing key instead of
     * "". The target tag is read when the event fires, not when the sheet was created.
     */
    private val dimensionsObserver = object : NegativeFeedbackBsFragment.DimensionsObserver {
        override fun onChange(action: String, extraText: String, indices: String) {
            val event: WritableMap = Arguments.createMap()
            event.putString("action", action)
            if (extraText.isNotEmpty()) {
                event.putString("extraText", extraText)
            }
            if (indices.isNotEmpty()) {
                event.putString("indices", indices)
            }

            reactContext.getJSModule(RCTEventEmitter::class.java)
                .receiveEvent(reactNativeViewId, "topChange", event)
        }
    }

    /**
     * Holds at most one pending frame callback per view, so setupLayout can cancel the previous
     * loop for that view.
     */
    private val frameCallbacks = HashMap<ViewGroup, Choreographer.FrameCallback>()

    /**
     * React Native's layout pass does not measure natively added children, so this forces a layout
     * on every frame. The callback re-posts itself while the view stays attached, and a new command
     * replaces the previous loop for the same view.
     */
    fun setupLayout(view: ViewGroup) {
        frameCallbacks.remove(view)?.let { Choreographer.getInstance().removeFrameCallback(it) }
        val callback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                manuallyLayoutChildren(view)
                // Notifies global-layout listeners every frame, after the children have been
                // placed.
                view.viewTreeObserver.dispatchOnGlobalLayout()
                if (view.isAttachedToWindow) {
                    Choreographer.getInstance().postFrameCallback(this)
                } else {
                    // Dropping the entry on detach releases the map's references to the detached
                    // view and its callback.
                    frameCallbacks.remove(view)
                }
            }
        }
        frameCallbacks[view] = callback
        Choreographer.getInstance().postFrameCallback(callback)
    }

    /**
     * Every child is laid out at the origin, so children overlap. For example, a 1080x600
     * container gives each child bounds (0, 0, 1080, 600).
     */
    fun manuallyLayoutChildren(view: ViewGroup) {
        // Children take the container's measured size exactly
        val width = view.measuredWidth
        val height = view.measuredHeight
        var i = 0
        val childCount = view.childCount
        while (i < childCount) {
            val child = view.getChildAt(i)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            i++
        }
    }

    companion object {
        /**
         * Name that JS uses to look up this view manager.
         */
        const val NAME = "NegativeFeedbackBSManager"
        const val COMMAND_CREATE = 1
    }
}
