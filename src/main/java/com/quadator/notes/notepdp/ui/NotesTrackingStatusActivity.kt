/*
 * Shows the order-tracking list of physical notes for a goal and keeps it current from EventBus
 * events. onCreate sets the layout, registers with the default EventBus, reads the goal uid and
 * name extras, then builds the Epoxy list from the NotesIntentData extra. loadEpoxyData is the
 * only place the shown list changes: it stores the list in currentNotesList and rebuilds the
 * controller's models. Each NotesStatusUpdateEvent rewrites matching items of that stored list.
 * onClicked sends an item, by its status, to one of two address screens with the goal values read
 * at startup.
 */
package com.quadator.notes.notepdp.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.NotesIntentData
import com.quadator.notes.api.data.local.NotesStatusItemData
import com.quadator.notes.api.data.local.NotesStatusUpdateEvent
import com.quadator.notes.databinding.ActivityNotesTrackingStatusBinding
import com.quadator.notes.epoxy.controller.NotesTrackingStatusController
import com.quadator.notes.listeners.NotesTrackingListener
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.data.local.StoreEventData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class NotesTrackingStatusActivity : UnAnalyticsAppCompatActivity(), NotesTrackingListener {

    /**
     * Intent extra keys read in onCreate and setupUi.
     */
    companion object {
        const val NOTES_TRACKING_ITEMS = "notes_tracking_items"
        const val GOAL_UID = "goal_uid"
        const val GOAL_NAME = "goal_name"
    }

    @Inject
    lateinit var addressNavigation: AddressNavigation

    private var _binding: ActivityNotesTrackingStatusBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate sets _binding or after onDestroy
     * clears it.
     */
    val binding: ActivityNotesTrackingStatusBinding get() = _binding!!

    /**
     * Stays empty when the extra is absent and is then passed to the address screens as the empty
     * string.
     */
    private var goalUid = ""
    private var goalName = ""
    /**
     * The list last given to the controller; it is null until setupUi runs, or stays null when the
     * intent carried no items.
     */
    private var currentNotesList: List<NotesStatusItemData>? = null

    @Inject
    lateinit var controller: NotesTrackingStatusController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityNotesTrackingStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration comes before the list is loaded, so an event delivered before setupUi finds
        // currentNotesList null and is dropped.
        registerEvent()

        goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        goalName = intent.getStringExtra(GOAL_NAME) ?: ""

        setupUi()
    }

    fun setupUi() {
        // A missing extra or null data passes null on to the controller.
        val notesList = intent.getParcelableExtra<NotesIntentData>(NOTES_TRACKING_ITEMS)?.data
        setupEpoxy(notesList)

        binding.header.setOnBackPress {
            finish()
        }
    }

    @Subscribe
    fun onEvent(item: NotesStatusUpdateEvent) {
        // Each event starts from the list currently on screen. Only this event's change is laid
        // over that data.
        var notesList = currentNotesList
        notesList = notesList?.map {
            var newItem = it
            // Every item whose storeBundleUid matches is updated, not only the first. Example: two
            // items with uid X and one event for X replace status, subTitle and buttonTitle on
            // both, and all other fields are kept by copy.
            if (it.storeBundleUid == item.storeBundleUid) {
                newItem = it.copy(
                    status = item.status,
                    subTitle = item.subTitle,
                    buttonTitle = item.buttonTitle
                )
            }
            newItem
        }
        // Without a list on screen, the event is ignored.
        if (notesList != null) {
            loadEpoxyData(notesList)
        }
    }

    fun registerEvent() {
        // The guard makes repeated calls harmless, since EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setupEpoxy(notesList: List<NotesStatusItemData>?) {
        binding.epoxyRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.epoxyRv.setController(controller)
        loadEpoxyData(notesList)
    }

    fun loadEpoxyData(notesList: List<NotesStatusItemData>?) {
        currentNotesList = notesList
        controller.data = notesList
        controller.requestModelBuild()
    }

    override fun onDestroy() {
        // Unregistering here stops later events from rebuilding the list of a destroyed activity.
        unregisterEvent()
        _binding = null
        super.onDestroy()
    }

    override fun onClicked(data: NotesStatusItemData) {
        when {
            // Delivered, Dispatched and DispatchPending all open the address collection summary,
            // and AddressPending opens the address form. Any other status matches no branch, so
            // the click does nothing.
            data?.status == NoteOrderStatus.Delivered.value || data?.status == NoteOrderStatus.Dispatched.value || data?.status == NoteOrderStatus.DispatchPending.value -> {
                data.apply {
                    // Inside apply, storeBundleUid, physicalNotesUid and title come from the
                    // clicked item, while goalUid and goalName come from the activity's fields.
                    addressNavigation.gotoAddressCollectionSummaryScreen(
                        this@NotesTrackingStatusActivity,
                        goalUid,
                        storeBundleUid,
                        physicalNotesUid,
                        StoreEventData(
                            isSellable = true,
                            entityUid = storeBundleUid,
                            entityTitle = title,
                            goalName = goalName,
                            goalUid = goalUid
                        )
                    )
                }
            }

            data?.status == NoteOrderStatus.AddressPending.value -> {
                data.apply {
                    addressNavigation.goToAddressFormInputScreen(
                        this@NotesTrackingStatusActivity,
                        goalUid,
                        storeBundleUid,
                        physicalNotesUid,
                        true,
                        StoreEventData(
                            isSellable = true,
                            entityUid = storeBundleUid,
                            entityTitle = title,
                            goalName = goalName,
                            goalUid = goalUid
                        )
                    )
                }
            }
        }
    }
}
