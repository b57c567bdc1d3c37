/*
 * Exposes a bare ConstraintLayout to React Native and, when JavaScript sends the "create" command,
 * reads question data and text props from the command and opens a QuestionsListBsFragment bottom
 * sheet. The fragment reports back through dimensionsObserver, which turns each callback into a
 * "topChange" event that JavaScript receives as onChange. The target view tag is kept in one
 * shared field that every command overwrites, and both createFragment and the observer read it, so
 * events go to the view of the latest command. setupLayout keeps the natively added children sized
 * to their parent on every frame.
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
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.events.RCTEventEmitter

class QuestionsListBSManager() : ViewGroupManager<ConstraintLayout>() {
    lateinit var reactContext: ReactApplicationContext
    var reactNativeViewId = 0

    /**
     * The secondary constructor must be used, because dimensionsObserver and createFragment read
     * reactContext.
     */
    constructor(reactContext: ReactApplicationContext) : this() {
        this.reactContext = reactContext
    }

    override fun getName(): String {
        return NAME
    }

    override fun createViewInstance(reactContext: ThemedReactContext): ConstraintLayout {
        return ConstraintLayout(reactContext)
    }

    override fun getCommandsMap(): Map<String, Int> {
        return MapBuilder.of("create", COMMAND_CREATE)
    }

    override fun receiveCommand(
        root: ConstraintLayout,
        commandId: String,
        args: ReadableArray?
    ) {
        super.receiveCommand(root, commandId, args)
        // Argument 0 is the React view tag and argument 1 is the props map; both are required.
        reactNativeViewId = args!!.getInt(0)
        val props = args.getMap(1)
        // A missing "questions" key leaves questionsList empty.
        val questionsArray = if (props.hasKey("questions")) props.getArray("questions") else null
        val questionsList = arrayListOf<Question>()
        questionsArray?.let { array ->
            for(i in 0..array.size() - 1) {
                val question = array.getMap(i)
                questionsList.add(Question(question))
            }
        }
        // An absent key gives an empty string, but a key that is present must hold a non-null
        // string.
        val exerciseTitle = if(props.hasKey("exerciseTitle")) props.getString("exerciseTitle")!! else ""
        val exerciseSubtitle = if(props.hasKey("exerciseSubtitle")) props.getString("exerciseSubtitle")!! else ""
        // lessonId is passed on as the fragment's currentQuestionId.
        val lessonId = if(props.hasKey("lessonId")) props.getString("lessonId")!! else ""
        val subjectName = if(props.hasKey("subjectName")) props.getString("subjectName")!! else ""

        // The id arrives as text, so "1" matches COMMAND_CREATE, other numbers do nothing, and
        // non-numeric text throws; props are parsed before this dispatch.
        when (commandId.toInt()) {
            COMMAND_CREATE -> createFragment(root, questionsList, exerciseTitle, exerciseSubtitle, lessonId, subjectName)
        }
    }

    /**
     * Each event carries {action, index} and goes to whatever reactNativeViewId holds at the
     * moment it is sent.
     */
    private val dimensionsObserver = object : QuestionsListBsFragment.DimensionsObserver {
        override fun onChange(action: String, index: Int) {
            val event = Arguments.createMap().apply {
                putString("action", action)
                putInt("index", index)
            }
            reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(
                reactNativeViewId,
                "topChange",
                event
            )
        }
    }

    fun createFragment(
        root: ConstraintLayout,
        questionsList: ArrayList<Question>,
        title: String,
        subtitle: String,
        currentQuestionId: String,
        subjectName: String
    ) {
        // findViewById searches root and its descendants for the tag, and the result must be a
        // ViewGroup.
        val parentLayout = root.findViewById<View>(reactNativeViewId) as ViewGroup
        setupLayout(parentLayout)
        // The sheet is shown through the support fragment manager of the current activity, so that
        // activity must be a FragmentActivity.
        QuestionsListBsFragment.make(questionsList, title, subtitle, currentQuestionId, subjectName, dimensionsObserver)
            .show((reactContext.currentActivity as FragmentActivity).supportFragmentManager, "QuestionsListBsFragment")
    }

    /**
     * Maps the native "topChange" event name to the bubbling JavaScript prop onChange.
     */
    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any> {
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
     * Keyed by view, so each view has at most one frame loop running.
     */
    private val frameCallbacks = HashMap<ViewGroup, Choreographer.FrameCallback>()

    fun setupLayout(view: ViewGroup) {
        // Natively added children are measured and laid out by hand here. The callback re-posts
        // itself on every frame while the view stays attached, and a new command replaces the
        // previous loop for the same view.
        frameCallbacks.remove(view)?.let { Choreographer.getInstance().removeFrameCallback(it) }
        val callback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                manuallyLayoutChildren(view)
                view.viewTreeObserver.dispatchOnGlobalLayout()
                if (view.isAttachedToWindow) {
                    Choreographer.getInstance().postFrameCallback(this)
                } else {
                    frameCallbacks.remove(view)
                }
            }
        }
        frameCallbacks[view] = callback
        Choreographer.getInstance().postFrameCallback(callback)
    }

    /**
     * Each child is forced to the parent's measured size and placed at the top-left corner, so a
     * 1080x600 parent gives every child 1080x600 at (0,0).
     */
    fun manuallyLayoutChildren(view: ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
            )
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    companion object {
        const val NAME = "QuestionsListBSManager"
        const val COMMAND_CREATE = 1
    }
}
