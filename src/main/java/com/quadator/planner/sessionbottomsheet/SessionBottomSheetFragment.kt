package com.quadator.planner.sessionbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.event.LessonDeleteEvent
import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadOptions
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.analytics.SaveEvents
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.sessionbottomsheet.analytics.BatchEvents
import com.quadator.planner.sessionbottomsheet.analytics.CourseEvents
import com.quadator.planner.sessionbottomsheet.analytics.DownloadEvents
import com.quadator.planner.sessionbottomsheet.analytics.ForceUpdateEvents
import com.quadator.planner.sessionbottomsheet.analytics.MyClassDoubtEvents
import com.quadator.planner.sessionbottomsheet.analytics.ProfileEvents
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read once, on first access, from the arguments bundle. It is null if no
     * InitialSessionItemDetails was stored under SESSION_INITIAL_ITEMS, and a later change to the
     * arguments is not seen.
     */
    val data by lazy {
        arguments?.getParcelable<InitialSessionItemDetails>(
            SESSION_INITIAL_ITEMS
        )
    }

    @Inject
    lateinit var courseEvents: CourseEvents

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var plannerEvents: PlannerEvents

    @Inject
    lateinit var downloadEvents: DownloadEvents

    @Inject
    lateinit var classDoubtEvents: MyClassDoubtEvents

    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var forceUpdateEvents: ForceUpdateEvents

    @Inject
    lateinit var profileEvents: ProfileEvents

    @Inject
    lateinit var viewModel: SessionBottomSheetViewModel

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var saveEvents: SaveEvents

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    var sessionDetails: SessionItemDetails? = null

    var classSummaryStatus: ClassSummaryStatusModel? = null

    private val RECORDED_SESSION = 2

    private var bookmarkAction: ((String, Boolean) -> Unit)? = null
    var downloadLesson: DownloadLessonInterface? = null

    var lessonDownloadOptions: LessonDownloadOptions? = null

    private var sessionRank: Int? = null

    var isBookmarkSet: Boolean = false

    fun setBookmarkAction(bookmarkAction: ((String, Boolean) -> Unit)?) {
        this.bookmarkAction = bookmarkAction
    }

    var onDismissCallback: (() -> Unit)? = null

    private var isDownloadCancelled: Boolean = false

    var quotaDetails: QuotaDetailsModel? = null
    private var shouldShowAppUpdateBottomsheet: Boolean = false

    fun setShouldShowAppUpdateBottomsheet(shouldShowAppUpdateBottomsheet: Boolean) {
        this.shouldShowAppUpdateBottomsheet = shouldShowAppUpdateBottomsheet
    }

    var userName = ""

    override fun onAttach(context: Context) {
        // Injection must run before anything below touches viewModel. Otherwise the lateinit
        // access throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // With no initial data, no progress registration or fetch is started, but the fragment
        // still subscribes to EventBus.
        data?.let {
            viewModel.registerToDownloadProgress(it.id)
            // These requests start at attach time, before onCreateView, so results can arrive
            // before viewBinding exists.
            viewModel.getSessionDetails(it.id, it.sourceScreen)
            viewModel.getUnaQuotaDetails()
            viewModel.getClassSummaryStatus(it.id)
            viewModel.checkIfAppUpdateIsReqd(it.id)
        }
        // EventBus throws if the same subscriber registers twice, so each attach needs a matching
        // unregister before the next one.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the reload is started from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLessonDeleteEvent(lessonDeleteEvent: LessonDeleteEvent) {
        data?.let {
            // Deletions of other lessons are ignored. Only this sheet's lesson triggers a details
            // reload.
            if (lessonDeleteEvent.lessonUid == it.id) {
                viewModel.getSessionDetails(it.id, it.sourceScreen)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container, because the dialog adds the root view itself.
        viewBinding = PlannerSessionBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * A null downloadLesson counts as neither downloaded nor downloading and yields false.
     */
    fun isSessionDownloadedOrDownloading(): Boolean {
        return when {
            downloadLesson?.isDownloaded() == true -> {
                true
            }
            downloadLesson?.isDownloading() == true -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Status codes compared against classSummaryStatus values.
     */
    companion object {
        const val CLASS_SUMMARY_AVAILABLE = 1
        const val CLASS_SUMMARY_NOT_AVAILABLE = 2
        const val CLASS_SUMMARY_REQUESTED = 3
        const val CLASS_SUMMARY_UNABLE_TO_GENERATE = 4
        const val TAG = "SessionBottomSheetFragment"
        const val SESSION_INITIAL_ITEMS = "session_initial_items"
    }
}
