package com.quadator.icons.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.quadator.icons.R
import com.quadator.icons.databinding.LayoutTrackItemViewBinding

/**
 * The icons player's list of the tracks of one renderer (audio languages or subtitles), one
 * layout_track_item_view row per playable track, with an optional "Off" row first. A click picks
 * that row (the tick marks it), and the listener gets the new state together with the label of the
 * picked row. viewMap keeps each row under its label, so a choice can be clicked again by label,
 * e.g. on the sheet of a new player.
 */
class TrackSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    interface TrackSelectionListener {
        fun onTrackSelectionChanged(
            isDisabled: Boolean,
            overrides: List<DefaultTrackSelector.SelectionOverride>?,
            selectedItem: String
        )
    }

    /** Rows by their label. */
    val viewMap = HashMap<String, View>()

    private val inflater = LayoutInflater.from(context)
    private val overrides = LinkedHashMap<Int, DefaultTrackSelector.SelectionOverride>()
    private val rows = ArrayList<LayoutTrackItemViewBinding>()
    private var disableRow: LayoutTrackItemViewBinding? = null
    private var trackRows: Array<Array<LayoutTrackItemViewBinding?>> = emptyArray()

    private var allowAdaptiveSelections = false
    private var allowMultipleOverrides = false
    private var showDisableOption = false
    private var trackNameProvider: TrackNameProvider = DefaultTrackNameProvider(resources)

    private var trackGroups: TrackGroupArray = TrackGroupArray.EMPTY
    private var isDisabled = false
    private var listener: TrackSelectionListener? = null

    init {
        orientation = VERTICAL
    }

    fun setAllowAdaptiveSelections(allowAdaptiveSelections: Boolean) {
        this.allowAdaptiveSelections = allowAdaptiveSelections
    }

    /** With multiple overrides, a pick in one track group keeps the picks of the other groups. */
    fun setAllowMultipleOverrides(allowMultipleOverrides: Boolean) {
        this.allowMultipleOverrides = allowMultipleOverrides
        if (!allowMultipleOverrides && overrides.size > 1) {
            val first = overrides.entries.first()
            overrides.clear()
            overrides[first.key] = first.value
            updateViews()
        }
    }

    fun setShowDisableOption(showDisableOption: Boolean) {
        this.showDisableOption = showDisableOption
        disableRow?.root?.visibility = if (showDisableOption) View.VISIBLE else View.GONE
    }

    fun setTrackNameProvider(trackNameProvider: TrackNameProvider) {
        this.trackNameProvider = trackNameProvider
    }

    /**
     * Builds the rows for the renderer at rendererIndex of mappedTrackInfo and shows the given
     * state. Tracks the device can't play get no row. trackFormatComparator, when given, orders
     * the rows of each group. With notifyOnInit the listener gets the initial state at once.
     */
    fun init(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int,
        isDisabled: Boolean,
        overrides: List<DefaultTrackSelector.SelectionOverride>,
        trackFormatComparator: Comparator<Format>?,
        listener: TrackSelectionListener?,
        notifyOnInit: Boolean
    ) {
        this.trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        this.isDisabled = isDisabled
        this.listener = listener
        this.overrides.clear()
        for (override in overrides) {
            if (override.groupIndex < trackGroups.length) this.overrides[override.groupIndex] = override
            if (!allowMultipleOverrides) break
        }

        removeAllViews()
        rows.clear()
        viewMap.clear()

        val off = addRow(context.getString(R.string.icons_track_off), showOff = true)
        off.root.visibility = if (showDisableOption) View.VISIBLE else View.GONE
        off.root.setOnClickListener { onDisableClicked() }
        disableRow = off

        trackRows = Array(trackGroups.length) { groupIndex ->
            val group = trackGroups.get(groupIndex)
            val order = (0 until group.length).sortedWith { a, b ->
                trackFormatComparator?.compare(group.getFormat(a), group.getFormat(b)) ?: 0
            }
            val groupRows = arrayOfNulls<LayoutTrackItemViewBinding>(group.length)
            for (trackIndex in order) {
                if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex)
                    != com.google.android.exoplayer2.C.FORMAT_HANDLED
                ) continue
                val row = addRow(trackNameProvider.getTrackName(group.getFormat(trackIndex)), showOff = false)
                row.root.setOnClickListener { onTrackClicked(groupIndex, trackIndex) }
                groupRows[trackIndex] = row
            }
            groupRows
        }
        updateViews()
        if (notifyOnInit) notifyListener()
    }

    fun getIsDisabled(): Boolean = isDisabled

    fun getOverrides(): List<DefaultTrackSelector.SelectionOverride> = ArrayList(overrides.values)

    private fun addRow(label: String, showOff: Boolean): LayoutTrackItemViewBinding {
        val row = LayoutTrackItemViewBinding.inflate(inflater, this, false)
        row.text.text = label
        row.offLayout.visibility = if (showOff) View.VISIBLE else View.GONE
        addView(row.root)
        rows.add(row)
        viewMap[label] = row.root
        return row
    }

    private fun onDisableClicked() {
        isDisabled = true
        overrides.clear()
        updateViews()
        notifyListener()
    }

    private fun onTrackClicked(groupIndex: Int, trackIndex: Int) {
        isDisabled = false
        val current = overrides[groupIndex]
        if (!allowMultipleOverrides) overrides.clear()
        overrides[groupIndex] = if (current != null && allowAdaptiveSelections && !current.containsTrack(trackIndex)) {
            DefaultTrackSelector.SelectionOverride(groupIndex, *(current.tracks + trackIndex))
        } else {
            DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex)
        }
        updateViews()
        notifyListener()
    }

    private fun updateViews() {
        disableRow?.tick?.visibility = if (isDisabled) View.VISIBLE else View.INVISIBLE
        trackRows.forEachIndexed { groupIndex, groupRows ->
            val override = overrides[groupIndex]
            groupRows.forEachIndexed { trackIndex, row ->
                row?.tick?.visibility =
                    if (!isDisabled && override?.containsTrack(trackIndex) == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /** The label of the picked row: "Off" when disabled, else the first track picked, else "". */
    private fun selectedLabel(): String {
        if (isDisabled) return disableRow?.text?.text?.toString() ?: ""
        val first = overrides.values.firstOrNull() ?: return ""
        val trackIndex = first.tracks.firstOrNull() ?: return ""
        return trackRows.getOrNull(first.groupIndex)?.getOrNull(trackIndex)?.text?.text?.toString() ?: ""
    }

    private fun notifyListener() {
        listener?.onTrackSelectionChanged(isDisabled, getOverrides(), selectedLabel())
    }
}
