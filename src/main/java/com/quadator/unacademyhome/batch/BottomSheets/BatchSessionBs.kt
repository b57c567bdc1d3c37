/*
 * Shows the details of one batch session in a bottom sheet: topic, title, start time, educator
 * row, an optional row linking to the program's courses, and a live-class row with a ripple
 * animation. newInstance stores the session in the fragment arguments, and sessionData reads it
 * back lazily. onAttach injects the dependencies, onCreateView inflates the binding, and
 * onViewCreated runs initUi, which wires the click handlers and fills each section. Every click
 * handler opens a React Native screen through navigator and passes the session's shouldReinitReact
 * flag. The binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope

import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.home.api.data.BatchSessionData
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchSessionBottomsheetBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchSessionBs : BaseBottomSheetDialogFragment() {

    private var _batchSessionBsBinding: BatchSessionBottomsheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so every
     * setup and click path must run while the view exists.
     */
    val batchSessionBsBinding: BatchSessionBottomsheetBinding get() = _batchSessionBsBinding!!

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    @Inject
    lateinit var navigator: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    /**
     * Resolved once, on first access; it is null when there are no arguments or the key is absent,
     * and every later read returns that first result.
     */
    val sessionData: BatchSessionData? by lazy {
        arguments?.getParcelable(SESSION_INITIAL_ITEMS)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater, not the inflater parameter, and with
        // no parent container.
        _batchSessionBsBinding = BatchSessionBottomsheetBinding.inflate(layoutInflater)
        return batchSessionBsBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any view
        // callback can read them; reading one earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; the non-null accessor throws
        // from here until the next onCreateView.
        _batchSessionBsBinding = null
        super.onDestroyView()
    }

    /**
     * Listeners are attached before content is filled; each setup step reads sessionData on its
     * own and handles a missing value itself.
     */
    fun initUi() {
        setOnClickListeners()
        setupTopicText()
        setupTitle()
        setupTimeText()
        setupEducatorBlock()
        setupSeeAllItem()
        setupLiveClass()
    }

    fun setupLiveClass() {
        // A null session or a null flag counts as not live, so the row is hidden in both cases.
        if (sessionData?.isLiveClass == true) {
            batchSessionBsBinding.sessionBsClassContainer.show()
            setupRipple()
            batchSessionBsBinding.sessionBsClassTitle.text = sessionData?.title.orEmpty()
            // With no startDate the details line becomes an empty string instead of an "ago" text.
            val detailsText = sessionData?.startDate?.let {
                getString(R.string.started_ago, preSubDateHelper.getSessionPassedString(it))
            }
            batchSessionBsBinding.sessionBsClassDetails.text = detailsText.orEmpty()
        } else {
            // The ripple is stopped before its container is hidden, so no animation keeps running
            // on an invisible view.
            batchSessionBsBinding.sessionBsClassImage.stopRippleAnimation()
            batchSessionBsBinding.sessionBsClassContainer.hide()
        }
    }

    fun setupRipple() {
        val context = requireContext()
        batchSessionBsBinding.sessionBsClassImage.startRippleAnimation()
        // If the drawable cannot be resolved, apply yields null and the logo background is set to
        // null.
        AppCompatResources.getDrawable(context, R.drawable.circle)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.red))
        }.also {
            batchSessionBsBinding.classLogo.background = it
        }

        batchSessionBsBinding.classLogo.setDrawable(R.drawable.ic_play_session, context)
    }

    /**
     * Acts only when shouldShowCourses is true; otherwise both views keep the visibility set in
     * the layout. For example, shouldShowCourses true with a null programId hides the divider and
     * the row.
     */
    fun setupSeeAllItem() {
        sessionData?.apply {
            if (shouldShowCourses) {
                if (programId != null) {
                    batchSessionBsBinding.sessionItemDivider4.show()
                    batchSessionBsBinding.sessionSeeAllContainer.show()
                } else {
                    hideSeeAllItem()
                }
            }
        }
    }

    fun setOnClickListeners() {
        // Read once when the listeners are set up and captured by all three handlers.
        val shouldReinit = sessionData?.shouldReinitReact == true
        with(batchSessionBsBinding) {
            sessionSeeAllContainer.setOnClickListener {
                // programId is read at click time; a null id, or a null context once detached,
                // makes the click do nothing.
                val programId = sessionData?.programId
                context?.let {
                    if (programId != null) {
                        navigator.getReactNativeNavigation()
                            .goToPlusCourseLandingScreen(it, "course", programId, shouldReinit)
                    }
                }
            }

            sessionBsEducatorContainer.setOnClickListener {
                val educatorUsername = sessionData?.authorUserName
                context?.let {
                    if (educatorUsername != null) {
                        navigator.getReactNativeNavigation()
                            .goToPlusEducatorProfile(it, educatorUsername, shouldReinit)
                    }
                }
            }

            sessionBsClassContainer.setOnClickListener {
                sessionData?.sessionUid?.let {
                    // Serialization runs on Dispatchers.Default, and the coroutine is tied to the
                    // view lifecycle, so it is cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        try {
                            val paymentMeta = sessionData?.isSellable
                            val lpss = sessionData?.lpss
                            // The class type is always "planner" and the syllabus is always null;
                            // only lpss and isSellable come from the session.
                            val metaData = ClassMetaData(
                                classType = "planner",
                                syllabus = null,
                                lpss = lpss,
                                isSellable = paymentMeta
                            )
                            // The metadata is sent to the class redirection screen as a JSON
                            // string, not as an object.
                            val encodedData = moshi.adapter(ClassMetaData::class.java).toJson(metaData)
                            context?.let { context ->
                                navigator.getReactNativeNavigation().goToClassRedirectionScreen(context, it,
                                    null,
                                    shouldInitReact = shouldReinit,
                                    playNext = false,
                                    null,
                                    encodedMetaData = encodedData)
                            }
                        } catch (e: Exception) {
                            // Any failure in serialization or navigation is printed and swallowed,
                            // so the click simply has no effect.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun hideSeeAllItem() {
        with(batchSessionBsBinding) {
            sessionItemDivider4.hide()
            sessionSeeAllContainer.hide()
        }
    }

    fun setupEducatorBlock() {
        val context = requireContext()
        // The chevron is tinted with the theme's colorTextSecondary attribute, so it follows the
        // current theme.
        val chevIcon =
            ImageSource.DrawableSource(
                R.drawable.ic_right_chevron_24,
                tint = context.getColorFromAttr(
                    R.attr.colorTextSecondary
                )
            )
        // A missing educator name gives an empty title, and a missing avatar URL falls back to the
        // ic_profile placeholder, which is clipped to a circle by the 50% corner radius.
        val listItem = ListItem.Medium(
            title = sessionData?.educatorName.orEmpty(),
            subtitle = sessionData?.educatorSubtext,
            startIconSource = ImageSource.UrlSource(
                resUrl = sessionData?.educatorAvatar,
                placeholder = R.drawable.ic_profile,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            ),
            endIconSource = chevIcon
        )

        batchSessionBsBinding.sessionBsEducatorContainer.setData(data = listItem)
    }

    fun setupTimeText() {
        // The run block runs only when startDate is null, and it hides the time view; otherwise
        // the text comes from preSubDateHelper.
        sessionData?.startDate?.let {
            batchSessionBsBinding.sessionBsTimeText.text =
                preSubDateHelper.getBatchSessionTimeText(it)
        } ?: run {
            clearTimeText()
        }
    }

    fun clearTimeText() {
        batchSessionBsBinding.sessionBsTimeText.hide()
    }

    fun setupTitle() {
        // A null title empties the text but leaves the view visible.
        sessionData?.title?.let {
            batchSessionBsBinding.sessionBsTitleText.text = it
        } ?: run {
            clearTitle()
        }
    }

    fun clearTitle() {
        batchSessionBsBinding.sessionBsTitleText.text = ""
    }

    fun setupTopicText() {
        val topic = sessionData?.topic
        // Both a topic and a colour are needed; if either is missing, the text is emptied and the
        // view stays visible.
        val color = sessionData?.colorHash?.toInt()
        if (topic != null && color != null) {
            batchSessionBsBinding.sessionBsTopicText.text = topic
            batchSessionBsBinding.sessionBsTopicText.setTextColor(color)
        } else {
            hideTopicText()
        }
    }

    fun hideTopicText() {
        batchSessionBsBinding.sessionBsTopicText.text = ""
    }

    companion object {
        /**
         * This key links newInstance, which writes the parcelable, with sessionData, which reads
         * it.
         */
        const val SESSION_INITIAL_ITEMS = "batch_session_data"
        /**
         * The data is placed in the arguments so it is restored when the fragment is recreated.
         */
        fun newInstance(data: BatchSessionData) = BatchSessionBs().apply {
            arguments = Bundle().apply { putParcelable(SESSION_INITIAL_ITEMS, data) }
        }
    }
}
