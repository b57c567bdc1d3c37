/*
 * Turns a compete result into a leaderboard list and the scroll data that animates the current
 * learner from their old row to their new one, then publishes it as LiveData state.
 * setLeaderBoardLearnersList stores the response and builds the list through getLearnerList and
 * getScrollingList. It takes the drag and target rows from where the learner's uid appears in that
 * list, and drops the duplicate learner row before posting. The learner is matched everywhere by
 * comparing uids with the repository's current user UID. Rank change is newRank minus oldRank, so
 * a positive value means a larger rank number. Most methods re-read resultData, so it must be set
 * before any of them are called.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.repository.CompeteFirebaseRepository
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.states.leaderboard.CompeteLeaderBoardEvent
import com.quadator.compete.ui.states.leaderboard.CompeteLeaderBoardStates
import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardRecyclerView
import com.quadator.compete.utils.CompeteLeaderBoardScrollType
import com.quadator.compete.utils.MapperUIModels
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.logger.UnLog
import kotlin.math.abs

class CompeteLeaderBoardViewModel(
    private val competeRepository: CompeteRepository,
    private val firebaseRepository: CompeteFirebaseRepository,
    private val commonRepository: CommonRepository,
    private val mapper: MapperUIModels
) : ViewModel() {

    /**
     * Set only through setLeaderBoardLearnersList; every getter here reads it and treats null as
     * no players and no boards.
     */
    var resultData: CompeteResultResponse? = null
        private set
    /**
     * Read here only as the exam name fallback in getExamName.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Windowed list built for the current resultData; getCurrentUserIndexInScrollList searches it
     * when no list is passed.
     */
    private var learnerList: List<LeaderBoardRecyclerView.Item>? = null
    /**
     * This and targetPosition are cached by getLeaderScrollData and read back by
     * removeLastSelfUserItem, so that call must come first.
     */
    private var positionToDrag: Int? = null
    private var targetPosition: Int? = null
    private var listSize: Int = -1

    private var _leaderboardState = MutableLiveData<CompeteLeaderBoardStates?>()
    val leaderBoardState: LiveData<CompeteLeaderBoardStates?> = _leaderboardState

    /**
     * Refreshes the cached positions before building the data. A -1 from either lookup turns the
     * scroll into NO_SCROLL, but the -1 index itself is still passed through, since the elvis only
     * replaces null.
     */
    fun getLeaderScrollData(): LeaderBoardRecyclerView.LeaderBoardScrollData {
        positionToDrag = getPositionToDrag()
        targetPosition = getTargetPosition()
        return LeaderBoardRecyclerView.LeaderBoardScrollData(
            learnerList ?: emptyList(),
            positionToDrag ?: 0,
            targetPosition ?: 0,
            getScrollDuration(),
            when {
                positionToDrag == -1 -> CompeteLeaderBoardScrollType.NO_SCROLL
                targetPosition == -1 -> CompeteLeaderBoardScrollType.NO_SCROLL
                else -> getScrollType()
            }
        )
    }

    /**
     * Scales with rank change: 0 gives 800, anything below 10 gives 1000, and 10 or more gives
     * 2000. Every upward move is negative and so gives 1000, for example -30.
     */
    fun getScrollDuration(): Long {
        val rankDiff = getRankDiff()
        return when {
            rankDiff == 0 -> 800L
            rankDiff < 10 -> 1000L
            else -> 2000L
        }
    }

    /**
     * A user missing from players, or a missing rank, counts as 0, so an absent user yields 0 and
     * NO_SCROLL. Example: oldRank 12 and newRank 5 give -7.
     */
    fun getRankDiff(): Int {
        val learnerStats = resultData?.players?.find {
            it.uid == firebaseRepository.getCurrentUserUID()
        }
        return (learnerStats?.newRank ?: 0) - (learnerStats?.oldRank ?: 0)
    }

    /**
     * For moving scroll types the built list holds the learner twice, so the first and last
     * occurrence stand for the two rows. NO_SCROLL usually has one occurrence, making both the
     * same. Under-screen types flip the end by direction: TOP_5 with a non-positive rankDiff and
     * BOTTOM_5 with a positive one take the last occurrence.
     */
    fun getPositionToDrag(): Int {
        return when (getScrollType()) {
            CompeteLeaderBoardScrollType.NO_SCROLL,
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN ->
                getCurrentUserIndexInScrollList()
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5 ->
                if (getRankDiff() > 0) getCurrentUserIndexInScrollList()
                else getCurrentUserIndexInScrollList(false)
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5 ->
                if (getRankDiff() > 0) getCurrentUserIndexInScrollList(false)
                else getCurrentUserIndexInScrollList()
            else -> -1
        }
    }

    /**
     * Mirrors getPositionToDrag: each listed case returns the occurrence from the opposite end to
     * the one the drag position uses.
     */
    fun getTargetPosition(): Int {
        return when (getScrollType()) {
            CompeteLeaderBoardScrollType.NO_SCROLL,
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN ->
                getCurrentUserIndexInScrollList(false)
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5 ->
                if (getRankDiff() > 0) getCurrentUserIndexInScrollList(false)
                else getCurrentUserIndexInScrollList()
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5 ->
                if (getRankDiff() > 0) getCurrentUserIndexInScrollList()
                else getCurrentUserIndexInScrollList(false)
            else -> -1
        }
    }

    /**
     * Searches the raw old or new board by uid. Returns the first matching index, -1 when the
     * board exists but lacks the user, and Int.MAX_VALUE when the board is null.
     */
    fun getCurrentUserIndexInLeaderBoard(fetchInOld: Boolean): Int {
        val leaderBoard = if (fetchInOld) {
            resultData?.leaderBoard?.old
        } else {
            resultData?.leaderBoard?.new
        }
        var index = 0
        leaderBoard?.forEach {
            if (it.uid == firebaseRepository.getCurrentUserUID()) {
                return index
            }
            index++
        } ?: run { return Int.MAX_VALUE }
        return -1
    }

    /**
     * A null list falls back to the stored learnerList. Sentinels are Int.MAX_VALUE for
     * no list and -1 for not found. With fetchFirst false the scan runs from the end but still
     * returns a front-based index. In a list of 10 whose last match is item 7, it returns 7.
     */
    fun getCurrentUserIndexInScrollList(
        fetchFirst: Boolean = true,
        list: List<LeaderBoardRecyclerView.Item>? = null
    ): Int {
        var index = 0
        val completeLeaderBoardList = if (list == null) {
            this.learnerList
        } else {
            list
        }
        completeLeaderBoardList?.let {
            if (fetchFirst) {
                it.forEach { item ->
                    if (item.uid == firebaseRepository.getCurrentUserUID()) {
                        return index
                    }
                    index++
                }
            } else {
                // indexR starts at size and drops by one per miss, so indexR - 1 is the
                // front-based index of the current reversed item.
                var indexR = it.size
                it.reversed().forEach { item ->
                    if (item.uid == firebaseRepository.getCurrentUserUID()) {
                        return indexR - 1
                    }
                    indexR--
                }
            }
        } ?: run { return Int.MAX_VALUE }
        return -1
    }

    /**
     * The under-screen checks win over the long types only when the learner is in the same zone on
     * both boards. Example: with a positive rankDiff, old index 2 and new index 4 give
     * SCROLL_UNDER_SCREEN_TOP_5, while old index 2 and new index 8 give SCROLL_LONG_DOWN.
     */
    fun getScrollType(): CompeteLeaderBoardScrollType {
        return when {
            getRankDiff() == 0 -> {
                CompeteLeaderBoardScrollType.NO_SCROLL
            }
            isLearnerTopFive() && isLearnerTopFive(false)
            -> CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5
            isLearnerLastFive() && isLearnerLastFive(false)
            -> CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5
            getRankDiff() > 0 -> {
                CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN
            }
            getRankDiff() < 0 -> {
                CompeteLeaderBoardScrollType.SCROLL_LONG_UP
            }
            else -> {
                CompeteLeaderBoardScrollType.NO_SCROLL
            }
        }
    }

    /**
     * Compares the board index, not the rank, so indexes 0 to 4 count. A null board gives
     * Int.MAX_VALUE and false.
     */
    fun isLearnerTopFive(fetchInOld: Boolean = true): Boolean {
        return resultData?.let {
            getCurrentUserIndexInLeaderBoard(fetchInOld) < 5
        } ?: false
    }

    /**
     * True when fewer than five rows run from the learner's index to the end. In a board of 20,
     * index 16 leaves 4 and is true; index 15 leaves 5 and is false.
     */
    fun isLearnerLastFive(fetchInOld: Boolean = true): Boolean {
        return resultData?.let {
            val list = if (fetchInOld) {
                it.leaderBoard?.old
            } else {
                it.leaderBoard?.new
            }
            (list?.size ?: Int.MAX_VALUE) - getCurrentUserIndexInLeaderBoard(fetchInOld) < 5
        } ?: false
    }

    /**
     * Rank changes up to 10 are merged by rank into one list. Larger ones keep the old board,
     * dummy rows and new board as separate blocks.
     */
    fun getLearnerList(): List<LeaderBoardRecyclerView.Item> {
        return when (getScrollType()) {
            CompeteLeaderBoardScrollType.NO_SCROLL -> {
                getScrollingList(reverseAndAdd = false, isNoScrollType = true)
            }
            // This type is only chosen for a negative rankDiff, so getRankDiff() <= 10 always
            // holds here and the merged list is used.
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP -> {
                getScrollingList(
                    reverseAndAdd = true,
                    isShortScroll = getRankDiff() <= 10
                )
            }
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN -> {
                getScrollingList(isShortScroll = getRankDiff() <= 10)
            }
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5 -> {
                getScrollingList(isShortScroll = getRankDiff() <= 10)
            }
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5 -> {
                getScrollingList(
                    reverseAndAdd = true,
                    isShortScroll = getRankDiff() <= 10
                )
            }
            else -> emptyList()
        }
    }

    /**
     * Builds the full row list, then cuts it to a window around the learner's rows. Each entry
     * goes through mapper, and the learner's row is flagged and given their player stats.
     */
    fun getScrollingList(
        reverseAndAdd: Boolean = false,
        isNoScrollType: Boolean = false,
        isShortScroll: Boolean = false,
    ): MutableList<LeaderBoardRecyclerView.Item> {
        val learnerList: MutableList<LeaderBoardRecyclerView.Item> = mutableListOf()
        val newBoardResult: MutableList<CompeteResultResponse.LeaderboardUser?> = mutableListOf()
        // NO_SCROLL shows the new board only.
        if (isNoScrollType) {
            resultData?.leaderBoard?.new?.toMutableList()?.let { newBoardResult.addAll(it) }
            if (reverseAndAdd) {
                newBoardResult.reverse()
            }
            newBoardResult.forEach { listItem ->
                learnerList.add(
                    mapper.mapToLeaderBoardItem(
                        leaderboardUser = listItem,
                        isCurrentUser = checkIfCurrentUser(listItem),
                        currentUserStats = if (checkIfCurrentUser(listItem)) {
                            getCurrentUserResultData()
                        } else {
                            null
                        }
                    )
                )
            }
        } else {
            if (isShortScroll) {
                val singlelist = getSingleListFromTwoList(
                    oldList = resultData?.leaderBoard?.old?.toMutableList(),
                    newList = resultData?.leaderBoard?.new?.toMutableList()
                )
                // Copied into a mutable list so it can be reversed for the reversed layouts.
                val tempSingleList = mutableListOf<LeaderBoardRecyclerView.Item>()
                tempSingleList.addAll(singlelist)
                if (reverseAndAdd) {
                    tempSingleList.reverse()
                }
                learnerList.addAll(tempSingleList)
            } else {
                // Long scrolls keep both boards whole. Each is reversed on its own, so the old
                // block still precedes the dummy block and the new block.
                val oldList: MutableList<CompeteResultResponse.LeaderboardUser?>? =
                    resultData?.leaderBoard?.old?.toMutableList()
                if (reverseAndAdd) {
                    oldList?.reverse()
                }

                val newList: MutableList<CompeteResultResponse.LeaderboardUser?>? =
                    resultData?.leaderBoard?.new?.toMutableList()
                if (reverseAndAdd) {
                    newList?.reverse()
                }

                oldList?.forEach { listItem ->
                    learnerList.add(
                        mapper.mapToLeaderBoardItem(
                            leaderboardUser = listItem,
                            isCurrentUser = checkIfCurrentUser(listItem),
                            currentUserStats = if (checkIfCurrentUser(listItem)) {
                                getCurrentUserResultData()
                            } else {
                                null
                            }
                        )
                    )
                }

                // Dummy rows between the two boards lengthen the scroll; getDummyItemList decides
                // whether any are added.
                learnerList.addAll(getDummyItemList())

                newList?.forEach { listItem ->
                    learnerList.add(
                        mapper.mapToLeaderBoardItem(
                            leaderboardUser = listItem,
                            isCurrentUser = checkIfCurrentUser(listItem),
                            currentUserStats = if (checkIfCurrentUser(listItem)) {
                                getCurrentUserResultData()
                            } else {
                                null
                            }
                        )
                    )
                }
            }
        }
        // The first and last occurrence of the learner in the built list bound the visible window.
        var firstSelfUserIndex = getCurrentUserIndexInScrollList(list = learnerList)
        var lastSelfUserIndex = getCurrentUserIndexInScrollList(false, learnerList)
        var extraAddedToStart = 0
        var extraAddedToEnd = 0
        // For NO_SCROLL the window holds two rows on each side of the learner, and rows missing
        // near an edge are taken from the other side. Example: 10 rows with the learner at 9 gives
        // extraAddedToStart 2, start 5 and an end clamped to 9, so rows 5 to 9. At index 0 the
        // window is rows 0 to 4.
        if (getScrollType() == CompeteLeaderBoardScrollType.NO_SCROLL) {
            val extraCountAfterLastSelfUserIndex = learnerList.size - 1 - lastSelfUserIndex
            if (extraCountAfterLastSelfUserIndex < 2) {
                extraCountAfterLastSelfUserIndex.let {
                    extraAddedToStart = 2 - it
                }
            }
            if (firstSelfUserIndex < 2) {
                extraAddedToEnd = 2 - firstSelfUserIndex
            }
        }
        // Starts two rows, plus any extra, above the first occurrence, with a floor of 0.
        val firstIndex =
            if (firstSelfUserIndex > extraAddedToStart + 1) {
                firstSelfUserIndex - (2 + extraAddedToStart)
            } else {
                0
            }
        lastSelfUserIndex = lastSelfUserIndex + (2 + extraAddedToEnd)
        // Under-screen types skip the window and keep only the first six rows.
        if ((getScrollType() == CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5) ||
            (getScrollType() == CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5)
        ) {
            return learnerList.take(6).toMutableList()
        } else {
            if (lastSelfUserIndex >= learnerList.size) {
                lastSelfUserIndex = learnerList.size - 1
            }
            // A learner missing from the list leaves firstSelfUserIndex at -1, so the full
            // unwindowed list is returned.
            if (firstSelfUserIndex != -1 && lastSelfUserIndex != -1) {
                return learnerList.subList(
                    firstIndex,
                    lastSelfUserIndex + 1
                )
            } else {
                return learnerList
            }
        }
    }

    /**
     * Merges the old and new boards by rank, treating a null rank as 0. On equal ranks only the
     * new entry is kept, unless the old entry is the learner; then both are added, ordered by the
     * sign of rankDiff. When the old rank is larger, only the new entry is added and only j
     * advances. Leftover tails of either board are appended.
     */
    fun getSingleListFromTwoList(
        oldList: List<CompeteResultResponse.LeaderboardUser?>?,
        newList: List<CompeteResultResponse.LeaderboardUser?>?
    ): List<LeaderBoardRecyclerView.Item> {
        val finalList = mutableListOf<LeaderBoardRecyclerView.Item>()
        val rankDiff = getRankDiff()
        var i = 0
        var j = 0
        // A null board on either side yields an empty list.
        if (oldList != null && newList != null) {
            while (i < oldList.size && j < newList.size) {
                val rank1 = oldList[i]?.rank ?: 0
                val rank2 = newList[j]?.rank ?: 0
                if (rank1 < rank2) {
                    addLeaderBoardUser(oldList[i], finalList)
                    i++
                    continue
                } else if (rank1 == rank2) {
                    // Example: old A1 B2 U3 and new A1 U2 B3 with rankDiff -1 merge to A, U, B, U,
                    // with the new U at index 1 and the old U at index 3.
                    if (checkIfCurrentUser(oldList[i]) && rankDiff < 0) {
                        addLeaderBoardUser(newList[j], finalList)
                        addLeaderBoardUser(oldList[i], finalList)
                    } else if (checkIfCurrentUser(oldList[i]) && rankDiff >= 0) {
                        addLeaderBoardUser(oldList[i], finalList)
                        addLeaderBoardUser(newList[j], finalList)
                    } else {
                        addLeaderBoardUser(newList[j], finalList)
                    }
                    i++
                } else {
                    addLeaderBoardUser(newList[j], finalList)
                }
                j++
            }

            while (i < oldList.size) {
                addLeaderBoardUser(oldList[i], finalList)
                i++
            }

            while (j < newList.size) {
                addLeaderBoardUser(newList[j], finalList)
                j++
            }
        }
        return finalList
    }

    /**
     * Null when there is no result or the learner is not among players.
     */
    fun getCurrentUserResultData(): CompeteResultResponse.CompeteUserStats? {
        return resultData?.players?.find {
            it.uid == firebaseRepository.getCurrentUserUID()
        }
    }

    /**
     * Falls back from the result's exam to the goal name, then to an empty string.
     */
    fun getExamName(): String {
        return resultData?.exam ?: currentGoal?.name ?: ""
    }

    /**
     * selfUserIndexInOldList holds the learner's index in the new board. Example: index 4 and
     * rankDiff 20 pass 20 > 8 and give count 3, so new rows 0 to 3 repeat three times for 12 dummy
     * rows. An index of 1 or less adds none.
     */
    fun getDummyItemList(): MutableList<LeaderBoardRecyclerView.Item> {
        val dummyItemList: MutableList<LeaderBoardRecyclerView.Item> = mutableListOf()
        val selfUserIndexInOldList = getCurrentUserIndexInLeaderBoard(false)

        if (abs(getRankDiff()) > (selfUserIndexInOldList * 2)) {
            // only add dummy data when the rank change exceeds twice the user's index in the new list
            if ((selfUserIndexInOldList - 1) <= 0) {
                return dummyItemList
            }
            val dummyListStartStartIndex = selfUserIndexInOldList - 1
            val countToDuplicateDummyData = getCountToDuplicateDummyData()

            for (round in 1..countToDuplicateDummyData) {
                // repeat the entries above the user from the new list as dummy items
                for (index in 0..dummyListStartStartIndex) {
                    resultData?.leaderBoard?.new?.get(index)?.let { user ->
                        val item: LeaderBoardRecyclerView.Item =
                            mapper.mapToLeaderBoardItem(
                                leaderboardUser = user, isDummy = true
                            )
                        dummyItemList.add(item)
                    }

                    if (index == dummyListStartStartIndex) {
                        break
                    }
                }
                if (round == countToDuplicateDummyData) {
                    break
                }
            }
        }
        return dummyItemList
    }

    /**
     * A change of 10 to 49 gives 3 rounds; smaller, larger and negative changes all give 5.
     */
    fun getCountToDuplicateDummyData(): Int {
        val rankDiff = getRankDiff()
        return if (rankDiff in 10..49) {
            3
        } else {
            5
        }
    }

    /**
     * A null user has a null uid, so it matches only when the current UID is also null.
     */
    fun checkIfCurrentUser(user: CompeteResultResponse.LeaderboardUser?): Boolean {
        return user?.uid == firebaseRepository.getCurrentUserUID()
    }

    /**
     * Maps one board entry to a row, flagged and given stats when it is the learner; a null list
     * skips the add.
     */
    fun addLeaderBoardUser(
        user: CompeteResultResponse.LeaderboardUser?,
        list: MutableList<LeaderBoardRecyclerView.Item>?,
    ) {
        list?.add(
            mapper.mapToLeaderBoardItem(
                leaderboardUser = user,
                isCurrentUser = checkIfCurrentUser(user),
                currentUserStats = if (checkIfCurrentUser(user)) {
                    getCurrentUserResultData()
                } else {
                    null
                }
            )
        )
    }

    /**
     * UpdateLeaderBoardData is the only event handled.
     */
    fun processLeaderBoardAnswerEvents(event: CompeteLeaderBoardEvent) {
        when (event) {
            is CompeteLeaderBoardEvent.UpdateLeaderBoardData -> {
                setLeaderBoardLearnersList(event.data)
            }
        }
    }

    /**
     * Order matters: learnerList must be built before getLeaderScrollData searches it.
     * getLeaderScrollData also runs before removeLastSelfUserItem reads the positions it caches.
     */
    fun setLeaderBoardLearnersList(data: CompeteResultResponse?) {
        resultData = data
        learnerList = getLearnerList()
        learnerList?.forEach {
            UnLog.d(
                "COMPETE_LEADERBOARD",
                "setLeaderBoardLearnersList: name: ${it.name} ==> " + "rank: ${it.rank} ==> uid: ${it.uid}"
            )
        }

        // postValue hands the value to the main thread, so this may run on a background thread.
        _leaderboardState.postValue(
            CompeteLeaderBoardStates.RenderLeaderBoard(
                leaderBoardScrollData = removeLastSelfUserItem(getLeaderScrollData())
            )
        )
    }

    /**
     * For every type except NO_SCROLL, the learner's second row at targetPosition is removed,
     * leaving one learner row at the drag position to animate toward the target. Under-screen
     * types shift the drag index down by one when the removed row sat above it. Example: drag 4
     * and target 1 become drag 3 and target 1.
     */
    fun removeLastSelfUserItem(leaderScrollData: LeaderBoardRecyclerView.LeaderBoardScrollData): LeaderBoardRecyclerView.LeaderBoardScrollData {
        val learnerList: MutableList<LeaderBoardRecyclerView.Item> = mutableListOf()
        val tempPositionToDrag = positionToDrag ?: 0
        var positionToDrag = tempPositionToDrag
        val positionToScroll = targetPosition ?: 0

        learnerList.addAll(leaderScrollData.learnerList)
        if (getScrollType() != CompeteLeaderBoardScrollType.NO_SCROLL) {
            targetPosition.let {
                if (it != null && it != -1) {
                    learnerList.removeAt(it) // removing duplicate self user
                }
            }

            if (getScrollType() == CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5 || getScrollType() == CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5) {
                if (tempPositionToDrag > positionToScroll) {
                    // needs to be decremented in these cases as one item is removed above it.
                    // Same is not done for no scroll types
                    positionToDrag -= 1
                }
            }
        }

        // copy keeps the duration and scroll type from the input.
        return leaderScrollData.copy(
            learnerList = learnerList,
            positionToDrag = positionToDrag,
            targetPosition = positionToScroll
        )
    }

    /**
     * Posting null tells observers there is nothing to render.
     */
    fun resetLeaderBoardState() {
        _leaderboardState.postValue(null)
    }

    /**
     * Exposes the same UID that every learner match here compares against.
     */
    fun getCurrentUserUid(): String? {
        return firebaseRepository.getCurrentUserUID()
    }
}
