/*
 * Drives the note detail page. fetchNoteDetails first asks the repository for the user's SKU and
 * uses it to decide whether the note is purchased. It then loads the pre- or post-subscription
 * blocks and turns them into an optional combo header block plus ordered content blocks, published
 * on notePdpResponse. Along the way it writes shared state that later steps read:
 * comboDetailBlock, the SKU price data, the purchase flag and the eventBlocks labels, so
 * processNotePdpBlocks relies on fetchNoteDetailsFlow and sharePurchaseDataAsync having run first.
 * The current goal arrives asynchronously and gates fetching, TTU loading and most navigation,
 * while the analytics and navigation helpers build their payloads from this same state.
 */
package com.quadator.notes.notepdp

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.notes.api.NotesNavigation
import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.notepdp.analytics.NotePdpEventData
import com.quadator.notes.notepdp.analytics.NotesPdpEventsInterface
import com.quadator.notes.notepdp.data.mapper.NoteDataMapper
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.repo.NoteDetailRepository
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.NoteSkuData
import com.quadator.notes.notepdp.ui.data.TabData
import com.quadator.notes.notepdp.ui.data.TopologyItem
import com.quadator.notes.notepdp.util.NotePdpUtil
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.data.local.StoreEventData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class NoteDetailViewModel(
    private val commonRepository: CommonRepository,
    private val repository: NoteDetailRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val navigator: NavigationInterface,
    private val notesNavigation: NotesNavigation,
    private var paymentNavigation: PaymentNavigation,
    private var addressNavigation: AddressNavigation,
    private val events: NotesPdpEventsInterface
) : ViewModel() {

    /**
     * Latest goal from currentGoalFlow, null until its first emission; while it is null
     * fetchNoteDetails publishes an Error, and fetchTtuData, onTtuClick and navigateToDigitalNotes
     * do nothing.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Must be set by the caller before fetchNoteDetails; a null or empty value makes the fetch
     * publish an Error without any request.
     */
    var noteUid: String? = null
    private var privateUser: PrivateUser? = null
    /**
     * Analytics labels of the content blocks found by the last addPdpBlocks run, joined into the
     * entity subtype of event payloads.
     */
    private val eventBlocks = mutableListOf<String>()

    /**
     * Null until the first fetch ends; then holds the page result: the optional combo header block
     * and the list of content blocks shown below it.
     */
    private val _notePdpResponse =
        MutableStateFlow<ApiState<Pair<NoteData?, List<NoteData>>>?>(null)
    val notePdpResponse: StateFlow<ApiState<Pair<NoteData?, List<NoteData>>>?> =
        _notePdpResponse.asStateFlow()

    /**
     * SKU price texts and raw prices taken from the combo block; read by processNotePdpBlocks for
     * the price window and by the payment and event helpers.
     */
    private val _noteSkuPurchaseDetail = MutableStateFlow<NoteSkuData?>(null)
    val noteSkuPurchaseDetail = _noteSkuPurchaseDetail.asStateFlow()

    /**
     * TTU status with its question list, or null when the latest repository value is missing or
     * not for the TTU feature.
     */
    private val _ttuStatusLmpData =
        MutableStateFlow<Pair<TtuStatus?, List<TtuQuestion>>?>(null)
    val ttuStatusLmpData = _ttuStatusLmpData.asStateFlow()

    /**
     * Countdown state for the current price; null when no valid future price end was given to
     * startPriceTimer.
     */
    private val _priceEffectiveFlow = MutableStateFlow<TimerStatus?>(null)
    internal val priceEffectiveFlow: StateFlow<TimerStatus?> = _priceEffectiveFlow.asStateFlow()

    /**
     * Whether the user's SKU is currently active, as decided by checkIsNotePurchased during the
     * fetch.
     */
    private val _isNotePurchased = MutableStateFlow(false)
    val isNotePurchased: StateFlow<Boolean> = _isNotePurchased.asStateFlow()

    /**
     * The "combo_details" block of the latest successful response; supplies the sellable flag,
     * title and goal details for navigation and events.
     */
    private val comboDetailBlock = MutableStateFlow<NoteDetailBlock?>(null)

    /**
     * Maps each tab's position to the list index of its first block, or to -1 when no block has
     * that tab's type.
     */
    private val _tabIndexMap: MutableStateFlow<Map<Int, Int>?> = MutableStateFlow(null)
    val tabIndexMap: StateFlow<Map<Int, Int>?> = _tabIndexMap.asStateFlow()

    init {
        // Keeps currentGoal in step with the repository for the life of the ViewModel scope.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                this@NoteDetailViewModel.currentGoal = goal
            }
        }
    }

    fun fetchNoteDetails(
        accessAvailableForText: String,
        accessAvailableTillText: String,
        offText: String,
        onlyText: String
    ): Job = viewModelScope.launch {
        // Fails fast without a network call; because the goal arrives asynchronously, calling this
        // before the first goal emission also yields an Error rather than waiting.
        if (noteUid.isNullOrEmpty() || currentGoal?.uid.isNullOrEmpty()) {
            _notePdpResponse.value = ApiState.Error(NetworkResponse.ErrorData())
            return@launch
        }
        // Exceptions thrown upstream end the flow and are reported as an error state.
        repository.fetchNoteSkuDetail(noteUid.orEmpty(), currentGoal?.uid.orEmpty())
            .flatMapMerge { fetchNoteDetailsFlow(it) }
            .flatMapMerge { response ->
                if (response is ApiState.Success) {
                    // Stored before the transform step, which reads it for the SKU data; a later
                    // Success without a combo block resets it to null, while Loading and Error
                    // leave it unchanged.
                    comboDetailBlock.value =
                        response.data.firstOrNull { it.blockType == "combo_details" }
                }
                // The response itself passes on unchanged; this step only captures the combo
                // block.
                flowOf(response)
            }.flatMapMerge {
                // The five-argument member is the one called here; its texts become the digital
                // and physical texts of processNotePdpBlocks, so purchased pages get
                // accessAvailableTillText and others accessAvailableForText.
                transformNotePdpResponseToFlow(
                    it,
                    accessAvailableForText,
                    accessAvailableTillText,
                    offText,
                    onlyText
                )
            }
            .flowOn(UnDispatchers.default)
            .catch { _notePdpResponse.value = ApiState.Error(NetworkResponse.ErrorData()) }
            .collect {
                // Each emission replaces the page state; the member transform never emits Loading,
                // so the previous value stays until Success or Error.
                _notePdpResponse.value = it
            }
    }

    fun transformNotePdpResponseToFlow(
        apiState: ApiState<List<NoteDetailBlock>>,
        accessAvailableForText: String,
        accessAvailableTillText: String,
        offText: String,
        onlyText: String
    ): Flow<ApiState<Pair<NoteData?, List<NoteData>>>> = flow {
        // Loading and any other state emit nothing, so the collector keeps its previous value.
        when (apiState) {
            is ApiState.Success -> {
                // Read from the state captured in fetchNoteDetails; with no combo block the SKU is
                // null and the price step returns at once.
                val comboBlockData = comboDetailBlock.value?.blockData
                // This must complete before processNotePdpBlocks, which reads the
                // noteSkuPurchaseDetail written here.
                sharePurchaseDataAsync(
                    comboBlockData?.skuDetails,
                    onlyText,
                    offText,
                    comboBlockData?.goalDetails
                )
                emit(
                    ApiState.Success(
                        processNotePdpBlocks(
                            apiState.data,
                            accessAvailableForText,
                            accessAvailableTillText,
                            offText
                        )
                    )
                )
            }

            is ApiState.Error -> {
                // The error data is passed on, so the UI always gets an Error with a payload.
                emit(ApiState.Error(apiState.error))
            }

            else -> Unit
        }
    }

    /**
     * This publishes the SKU price data as a side effect. With no SKU, the existing purchase
     * detail stays as it is.
     */
    suspend fun sharePurchaseDataAsync(
        skuDetail: NoteDetailBlock.Data.SkuDetail?,
        onlyText: String,
        offText: String,
        data: NoteDetailBlock.Data.GoalDetails?
    ) = withContext(Dispatchers.Unconfined) {
        val sku = skuDetail ?: return@withContext
        val currencySymbol = TextHelper.getCurrencySymbol(sku.currency)
        // toInt truncates, so a price of 499.9 is formatted from "499"; a null price passes an
        // empty string to the formatter.
        val discountPrice = TextHelper.convertToInrFormat(sku.price?.toInt()?.toString() ?: "")
        val priceValue = currencySymbol + discountPrice + " " + onlyText
        // A discount of 20 becomes "20% <offText>". No percentage gives an empty string.
        val discountValue: String =
            sku.discountPercentage?.let { "${it.toInt()}% $offText" } ?: ""
        val maxRetailPrice =
            TextHelper.convertToInrFormat(sku.maxRetailPrice?.toInt()?.toString() ?: "")
        // The MRP text is empty whenever the SKU has no maximum retail price, even though the
        // formatted number is still computed.
        val maxRetailValue =
            if (sku.maxRetailPrice != null) "$currencySymbol$maxRetailPrice" else ""
        // Keeps both the display strings and the raw price and MRP, which the checkout events
        // later send.
        val skuPurchaseDetail = NoteSkuData(
            uid = sku.uid.orEmpty(),
            skuPurchaseData = StoreSkuPurchaseViewData(
                "",
                "",
                priceValue,
                discountValue,
                maxRetailValue
            ),
            duration = sku.duration,
            priceEffectiveTill = sku.priceEffectiveTill,
            goalUid = data?.goalUid.orEmpty(),
            goalName = data?.goalName.orEmpty(),
            price = sku.price,
            maxPrice = sku.maxRetailPrice
        )
        // The purchase state itself is set from the user's SKU in fetchNoteDetailsFlow.
        _noteSkuPurchaseDetail.value = skuPurchaseDetail
    }

    suspend fun processNotePdpBlocks(
        response: List<NoteDetailBlock?>,
        digitalNoteText: String,
        physicalNoteText: String,
        valuableForMoneyText: String
    ): Pair<NoteData?, List<NoteData>> = withContext(Dispatchers.Unconfined) {
        // The purchase state comes from fetchNoteDetailsFlow and the price window from
        // sharePurchaseDataAsync, so both reflect this response only once those have run.
        val isPurchased = isNotePurchased.value
        val priceEffectiveTill = noteSkuPurchaseDetail.value?.priceEffectiveTill
        // Remaining time of the current price, in millis
        val timeLeft = if (priceEffectiveTill.isNullOrEmpty()) {
            null
        } else {
            // A date that cannot be parsed gives null instead of failing the page; a past date
            // gives a negative value, which the footer builder ignores.
            runCatching {
                DateHelper.getCalendarFromIsoIst(priceEffectiveTill).timeInMillis - System.currentTimeMillis()
            }.getOrNull()
        }
        // Purchased pages use physicalNoteText for footers, others digitalNoteText; only test
        // series and digital notes blocks use it.
        var blocks: List<NoteData> = addPdpBlocks(
            response,
            if (isPurchased) physicalNoteText else digitalNoteText,
            timeLeft,
            isPurchased
        )
        // For a purchased note the about block is appended last and shown separately
        val aboutBlock =
            if (isPurchased) {
                // addPdpBlocks appends the about block last only for purchased notes, so the last
                // element is checked with a safe cast.
                blocks.lastOrNull() as? NoteData.AboutData
            } else {
                null
            }
        if (aboutBlock != null) {
            // Taken off so it gets no tab and the FAQ block lands before it.
            blocks = blocks.dropLast(1)
        }
        // Always requested; an empty list adds neither an FAQ block nor an FAQ tab.
        val faqs = fetchFaqData(response)
        blocks = blocks.toMutableList().apply {
            if (faqs.isNotEmpty())
                this.add(with(NoteDataMapper) { faqs.mapToFaqBlock(true) })
        }
        // The combo block heads the page and carries one tab per block. Each tab maps to the list
        // position of its first block, after the combo header and the sticky tab row.
        val tabs = createTabList(blocks, faqs)
        val comboBlock = response.firstOrNull { it?.blockType == "combo_details" }
            ?.let { with(NoteDataMapper) { it.mapToComboBlock(tabs) } }
        // With a combo block and two tabs headerCount is 2, so a tab whose block sits at index 0
        // maps to 2 and one at index 3 maps to 5.
        val headerCount = (if (comboBlock != null) 1 else 0) + (if (tabs.isNotEmpty()) 1 else 0)
        // indexOfFirst stops at the first match, so when several blocks share a type the tab
        // points at the first of them.
        _tabIndexMap.value = tabs.mapIndexed { tabIndex, tab ->
            val blockIndex = blocks.indexOfFirst { it.blockType == tab.uid }
            tabIndex to if (blockIndex < 0) -1 else blockIndex + headerCount
        }.toMap()
        // A purchased note's about block is shown separately, after the tab blocks.
        comboBlock to if (aboutBlock != null) blocks + aboutBlock else blocks
    }

    suspend fun fetchFaqData(response: List<NoteDetailBlock?>): List<FaqItem> {
        val isPhysicalNotes =
            response.any { it?.blockType == "physical_notes" }
        val isDigitalNotes =
            response.any { it?.blockType == "digital_notes" }
        // Both note kinds, or neither, give the combo key; one kind alone gives its own key.
        val noteType = when {
            isPhysicalNotes && isDigitalNotes -> "notescombo"
            isPhysicalNotes -> "physicalnnotes"
            isDigitalNotes -> "digitalnotes"
            else -> "notescombo"
        }
        // Null entries are dropped, and a missing FAQ response gives an empty list.
        return repository.fetchNoteFaq(noteType)?.faqs?.filterNotNull().orEmpty()
    }

    fun checkIsNotePurchased(
        userSku: StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs?
    ): Boolean {
        val expiredAt = userSku?.expiredAt.orEmpty()
        val startedAt = userSku?.startedAt.orEmpty()
        // Both dates are needed; a missing one counts as not purchased.
        if (expiredAt.isEmpty() || startedAt.isEmpty()) {
            return false
        }
        // An expiry equal to the current time already counts as expired.
        val isExpired = DateHelper.getCalendarFromIsoIst(expiredAt).timeInMillis - System.currentTimeMillis() <= 0
        if (isExpired) return false
        // The start must be strictly in the past: a SKU started yesterday and expiring tomorrow is
        // purchased, one starting later today is not.
        val isActive = System.currentTimeMillis() - DateHelper.getCalendarFromIsoIst(
            startedAt
        ).timeInMillis > 0
        return isActive
    }

    fun addPdpBlocks(
        response: List<NoteDetailBlock?>,
        accessAvailableText: String,
        timeLeft: Long?,
        isPurchased: Boolean
    ): MutableList<NoteData> {
        var aboutData: NoteData.AboutData? = null
        val tabList = mutableListOf<NoteData>()
        // Cleared on each run so event labels describe only this response.
        eventBlocks.clear()
        // index counts positions after nulls are removed while response.size still counts nulls,
        // so the first non-null block always gets isAvailable false. Blocks with no type or an
        // unknown type add nothing.
        response.filterNotNull().forEachIndexed { index, block ->
            val blockType = block.blockType ?: return@forEachIndexed
            when (blockType) {
                "combo_details" -> {
                    aboutData =
                        with(NoteDataMapper) { block.mapToAboutBlock(
                            isPurchased
                        ) }
                    // A page that is not purchased shows the about block among the tabs at its
                    // response position; a purchased one holds it back for the append after the
                    // loop.
                    if (!isPurchased) {
                        tabList.add(aboutData!!)
                    }
                }

                "test_series" -> {
                    val formattedDate = buildFooterTextWithAccessStatus(
                        isClickedFromMyCoursePage = isPurchased,
                        block = block,
                        valuableForMoneyText = accessAvailableText,
                        timeLeft = timeLeft
                    )
                    tabList.add(
                        with(NoteDataMapper) { block.mapToTestSeriesBlock(
                            isAvailable = (response.size > 1 && index > 0),
                            footerText = formattedDate.orEmpty()
                        ) }
                    )
                    eventBlocks.add("Test series")
                }

                "digital_notes" -> {
                    val formattedDate = buildFooterTextWithAccessStatus(
                        isClickedFromMyCoursePage = isPurchased,
                        block = block,
                        valuableForMoneyText = accessAvailableText,
                        timeLeft = timeLeft
                    )
                    tabList.add(
                        with(NoteDataMapper) { block.mapToDigitalNotesBlock(
                            isAvailable = (response.size > 1 && index > 0),
                            footerText = formattedDate.orEmpty()
                        ) }
                    )
                    eventBlocks.add("Digital Notes")
                }

                "physical_notes" -> {
                    tabList.add(
                        with(NoteDataMapper) { block.mapToPhysicalNoteBlock(
                            isAvailable = (response.size > 1 && index > 0)
                        ) }
                    )
                    eventBlocks.add("Physical Notes")
                }
            }
        }
        val list = tabList.toMutableList()
        // Appended last so processNotePdpBlocks can take it off the end.
        if (isNotePurchased.value && aboutData != null) {
            list.add(aboutData!!)
        }
        return list
    }

    fun buildFooterTextWithAccessStatus(
        isClickedFromMyCoursePage: Boolean,
        block: NoteDetailBlock,
        valuableForMoneyText: String,
        timeLeft: Long?
    ): String? {
        // Purchased: the "#" in the text is replaced by the formatted access-till date; a date the
        // formatter rejects gives null.
        return if (isClickedFromMyCoursePage) {
            val accessTillDate = block.blockData?.accessTill.orEmpty()
            val formatedDate = getFormattedDateString(accessTillDate)
            formatedDate?.let {
                valuableForMoneyText.replace("#", it)
            }
        } else {
            // Otherwise the remaining price time replaces "#", but only while it is positive; a
            // null or past time gives null, which callers turn into an empty footer.
            val availableTimeText =
                timeLeft?.takeIf { it > 0 }?.let {
                    NotePdpUtil.calculateTimeLeft(it)
                }
            availableTimeText?.let {
                valuableForMoneyText.replace(
                    "#",
                    it
                )
            }
        }
    }

    /**
     * Only IllegalArgumentException becomes null; any other exception from the formatter still
     * propagates.
     */
    fun getFormattedDateString(timestamp: String): String? {
        return try {
            NotePdpUtil.convertTimestampToFormattedDate(timestamp)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Drops null entries and blocks with a blank type or label, so such blocks get no tab; the FAQ
     * tab, uid "faq", is always last.
     */
    fun createTabList(response: List<NoteData?>, faqItem: List<FaqItem>): List<TabData> {
        return response
            .filter { it != null && it.blockType.isNotEmpty() && it.blockLabel.isNotEmpty() }
            .map { TabData(it?.blockLabel.orEmpty(), it?.blockType.orEmpty()) }
            .toMutableList()
            .apply {
                if (faqItem.isNotEmpty()) {
                    add(TabData("FAQs", "faq"))
                }
            }.toList()
    }

    fun observeTtuData(): Job = viewModelScope.launch {
        // Mirrors every emission: a non-TTU or null value clears the state, while a TTU value
        // publishes its status and questions, with an empty list when there are none.
        ttuCommonRepo.ttuLmpStatusFlow.collect { responseData ->
            if (responseData?.featureName == "TTU") {
                val ttuStatus = responseData.data
                val questionList = responseData.data?.ttuQuestions.orEmpty()
                _ttuStatusLmpData.value =
                    Pair(ttuStatus, questionList)
            } else {
                _ttuStatusLmpData.value = null
            }
        }
    }

    fun fetchTtuData(): Job =
        viewModelScope.launch(Dispatchers.Default) {
            // With no goal no request is made; the result is not published here, since
            // _ttuStatusLmpData is written only by observeTtuData.
            val goalUid = currentGoal?.uid ?: return@launch
            ttuCommonRepo.fetchTtuLmpData(goalUid, true)
        }

    /**
     * Each call launches a separate countdown on the same flow; an earlier timer keeps writing
     * until its returned Job is cancelled.
     */
    fun startPriceTimer(effectiveTill: String): Job = viewModelScope.launch {
        // An empty string, a parse failure or a time already past publishes null and starts no
        // countdown.
        val millis = if (effectiveTill.isEmpty()) {
            null
        } else {
            try {
                DateHelper.getCalendarFromIsoIst(effectiveTill).timeInMillis - System.currentTimeMillis()
            } catch (e: Exception) {
                null
            }
        }
        if (millis == null || millis <= 0) {
            _priceEffectiveFlow.value = null
            return@launch
        }
        startTimerFlow(millis).collect { totalSeconds ->
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            // At zero the offer has ended: the text is cleared and the page asked to refresh.
            _priceEffectiveFlow.value = if (totalSeconds > 0) {
                TimerStatus(String.format("%02d:%02d:%02d", hours, minutes, seconds), true)
            } else {
                TimerStatus("", false, true)
            }
        }
    }

    fun startTimerFlow(
        totalDurationMillis: Long,
        intervalMillis: Long = 1000L
    ): Flow<Long> = flow {
        // Emits whole seconds left, rounded down, once per interval, then a final 0. Tracing 2500
        // ms: it emits 2, 1 and 0 at 2500, 1500 and 500 ms left, then the loop ends and 0 is
        // emitted again.
        var remaining = totalDurationMillis
        while (remaining > 0) {
            emit(remaining / 1000)
            delay(intervalMillis)
            remaining -= intervalMillis
        }
        emit(0L)
    }

    fun onTtuClick(context: Context, ttuStatus: TtuStatus?) {
        // Without a goal neither the navigation nor the event happens; the event goes out after
        // navigation starts, with the page's current event data.
        currentGoal?.uid?.let {
            navigator.reactNativeNavigation.goToTalkToUA(
                context,
                it
            )
            events.sendTtuClickedEvent(
                getNotePdpEventData(),
                privateUser,
                ttuStatus
            )
        }
    }

    fun navigateToDigitalNotes(
        context: Context,
        topologyItem: TopologyItem? = null,
    ) {
        // The NotePurchaseState carries this page's purchase flag and the combo block's sellable
        // flag, which is false when there is no combo block.
        currentGoal?.uid?.let {
            notesNavigation.goToNotesScreen(
                context,
                goalUid = it,
                goalName = currentGoal?.name.orEmpty(),
                false,
                // The notes screen opens with this topic group expanded.
                extraValue = topologyItem?.uid,
                notePurchaseState = NotePurchaseState(
                    isSellable = comboDetailBlock.value?.blockData?.isSellable.orFalse(),
                    isPurchased = isNotePurchased.value
                )
            )
        }
    }

    fun openPdfBrochure(
        context: Context,
        brochureUrl: String,
        brochureName: String = "Brochure"
    ) {
        // Opened as a PDF with a toolbar, under the given name or "Brochure".
        navigator.appNavigation.goToPdfViewer(
            context,
            title = brochureName,
            pdfUrlFromWebviewInterface = brochureUrl,
            isForWebAssignment = false,
            isToolbarRequired = true
        )
    }

    fun openWebPageLink(
        context: Context,
        url: String,
    ) {
        ScreenNavData(
            url = url,
        ).also {
            navigator.appNavigation.goToScreenWithURL(context, it)
        }
    }

    fun openTestSeriesPage(
        context: Context,
        data: NoteData.TestNoteData
    ) {
        val productUid = data.productUid
        val productLink = data.productUrl
        // The block's product link wins; a null or empty link falls back to a store URL built from
        // productUid.
        val url = if (!productLink.isNullOrEmpty()) {
            ScreenNavData(
                url = productLink,
            )
        } else {
            ScreenNavData(
                url = "https://app.example//store/test-series/-/$productUid",
            )
        }
        navigator.appNavigation.goToScreenWithURL(context, url)
    }

    fun openTestDetailPage(context: Context, testUid: String, permalink: String) {
        // An empty permalink falls back to a quiz URL built from testUid.
        val permalinkUrl = permalink.ifEmpty {
            ("https://app.example//quiz/-/$testUid")
        }
        val urlData = ScreenNavData(
            url = permalinkUrl
        )
        navigator.appNavigation.goToScreenWithURL(context, urlData)
    }

    fun navigateToPaymentPage(context: Context) {
        // Does nothing until sharePurchaseDataAsync has published SKU data; then opens payment for
        // the SKU uid and logs checkout-started and proceed-to-payment with identical arguments.
        _noteSkuPurchaseDetail.value?.let { skuData ->
            skuData.uid?.let {
                paymentNavigation.gotoPaymentMethodHome(
                    context,
                    it,
                    null)
                // The prices go through string templates, so a null MRP or price is sent as the
                // text "null".
                events.sendCheckoutStartedEvent(
                    getNotePdpEventData(),
                    "${skuData.maxPrice}",
                    "Store Subscription",
                    skuData.priceEffectiveTill,
                    "${skuData.price}"
                )
                events.sendProceedToPaymentEvent(
                    getNotePdpEventData(),
                    "${skuData.maxPrice}",
                    "Store Subscription",
                    skuData.priceEffectiveTill,
                    "${skuData.price}"
                )
            }
        }
    }

    /**
     * Built fresh on each call from current state, so events sent before the fetch completes carry
     * empty goal and title fields and no subtype. Goal fields come from the SKU data rather than
     * currentGoal, and entitySubType joins eventBlocks with ", ", for example "Digital Notes,
     * Physical Notes".
     */
    fun getNotePdpEventData(): NotePdpEventData {
        val skuData = _noteSkuPurchaseDetail.value
        return NotePdpEventData(
            goalUid = skuData?.goalUid.orEmpty(),
            goalName = skuData?.goalName.orEmpty(),
            isSellable = comboDetailBlock.value?.blockData?.isSellable.orFalse(),
            isPurchased = _isNotePurchased.value,
            entitySubType = eventBlocks.joinToString(),
            entityUid = noteUid.orEmpty(),
            entityTitle = comboDetailBlock.value?.blockData?.title.orEmpty(),
            entityContentType = "Notes Combo"
        )
    }

    fun sendBundleViewedEvent() {
        events.sendBundleViewedEvent(eventData = getNotePdpEventData())
    }

    fun sendBundleSeeAllClickedEvent() {
        events.sendBundleSeeAllClickedEvent(eventData = getNotePdpEventData())
    }

    fun sendBundleBrochureDownloadedEvent() {
        events.sendBundleBrochureDownloadedEvent(eventData = getNotePdpEventData())
    }

    fun sendNotesTopicGroupSelectedEvent(topicGroupName: String) {
        events.sendNotesTopicGroupSelectedEvent(
            getNotePdpEventData(),
            topicGroup = topicGroupName
        )
    }

    /**
     * Passes the goal uid as it is, possibly null, whereas openOrderTrackingAndDetailsFlow passes
     * an empty string instead.
     */
    fun openAddressCollectionFlow(context: Context, physicalNoteUid: String) {
        addressNavigation.goToAddressFormInputScreen(
            context,
            currentGoal?.uid,
            noteUid,
            physicalNoteUid,
            false,
            storeEventData = getStoreEventData()
        )
    }

    /**
     * Unlike getNotePdpEventData, the goal fields come from the combo block's goal details and the
     * sellable flag stays nullable.
     */
    fun getStoreEventData() = StoreEventData(
        isSellable = comboDetailBlock.value?.blockData?.isSellable,
        entityUid = noteUid,
        entityTitle = comboDetailBlock.value?.blockData?.title.orEmpty(),
        entityContentSubtype = eventBlocks.joinToString(),
        goalName = comboDetailBlock.value?.blockData?.goalDetails?.goalName,
        goalUid = comboDetailBlock.value?.blockData?.goalDetails?.goalUid
    )

    fun openOrderTrackingAndDetailsFlow(context: Context, physicalNoteUid: String) {
        addressNavigation.gotoAddressCollectionSummaryScreen(
            context,
            goalUid = currentGoal?.uid.orEmpty(),
            noteUid,
            physicalNoteUid,
            storeEventData = getStoreEventData()
        )
    }

    // Stores the purchase state, then loads the post- or pre-subscription note details.
    internal suspend fun fetchNoteDetailsFlow(
        subs: StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs?
    ): Flow<ApiState<List<NoteDetailBlock>>> {
        val isPurchased = checkIsNotePurchased(subs)
        // Set before the block request starts so processNotePdpBlocks and addPdpBlocks see this
        // user's state.
        _isNotePurchased.update { _ -> isPurchased }
        // Post-subscription blocks for an active SKU, pre-subscription otherwise; a null noteUid
        // becomes an empty id, though fetchNoteDetails rejects that case first.
        return if (isPurchased) {
            repository.fetchNoteDetailPostSub(noteUid ?: "")
        } else {
            repository.fetchNoteDetailPreSub(noteUid ?: "")
        }
    }

    companion object {
        private const val TAG = "NoteDetailViewModel"
    }
}

/**
 * A four-argument variant. Unlike the member, it passes Loading through and skips
 * sharePurchaseDataAsync. It picks one access text by purchase state and passes that text as both
 * the digital and physical texts. Calls with four arguments resolve here, since the member takes
 * five.
 */
fun NoteDetailViewModel.transformNotePdpResponseToFlow(
    apiState: ApiState<List<NoteDetailBlock>>,
    accessAvailableTillText: String,
    accessAvailableForText: String,
    offText: String,
) = flow<ApiState<Pair<NoteData?, List<NoteData>>>> {
    when (apiState) {
        is ApiState.Error -> {
            emit(ApiState.Error(apiState.error))
        }
        is ApiState.Loading -> {
            emit(ApiState.Loading)
        }
        is ApiState.Success -> {
            // checking string that we need for this data block
            val isNotePurchased = this@transformNotePdpResponseToFlow.isNotePurchased.value
            val availableForText =
                if (isNotePurchased) { accessAvailableTillText } else { accessAvailableForText }
            val noteData = processNotePdpBlocks(apiState.data, availableForText, availableForText, offText)
            emit(ApiState.Success(noteData))
        }
    }
}
