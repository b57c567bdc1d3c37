/*
 * Builds the profile screen's state: a collector reacts to each current-goal emission by updating
 * goal LiveData and planner settings, and by rebuilding the profile action list when the goal uid
 * changes. A background block reads the credits experiment flag for a uid. calculateStreaks turns
 * up to 28 daily task records into a fixed 28-entry colour list through getDailyStreak.
 * clearLiveData pushes the profile sections in a fixed order. The init and field assignments pair
 * each private mutable holder with a read-only public view.
 */
package com.quadator.profile

// Other version of ProfileViewModel's members (goal collector, credits experiment, 28-day streak grid, renderer-based
// clearLiveData), kept from ProfileViewModel.kt, whose built version uses CurrentGoalCollector, InitCreditsExperiment,
// calculateStreaks and the clearLiveData blocks instead.

            commonRepository.currentGoalFlow.collect { goal ->
                val previousGoalUid = currentGoal?.uid
                currentGoal = goal
                goal?.also {
                    goalUid = it.uid
                    _currentGoalLiveData.postValue(it)
                    // The planner work runs on every non-null emission, even when the uid is
                    // unchanged.
                    plannerApi.setGoalUid(it.uid)
                    plannerApi.initDisabledPlanApis()
                    plannerApi.updateInMemPlanStatus()
                    readRenewalCardFromLocal()
                    initCreditsExperiment(it.uid)
                    // Only a real uid change signals a goal change and rebuilds the action list;
                    // for example, a second emission of goal "A" after "A" skips this block.
                    if (it.uid != previousGoalUid) {
                        setHasGoalChanged()
                        createOrFetchGoalProfileActionList(it.studyPlanUid)
                            .let { items ->
                                (profileActionsLiveData as MutableLiveData).value = items.map {
                                    it
                                }
                            }
                    }
                    // Private goals stop here, so currentGoalPublicItems only ever sees public
                    // goals.
                    if (!it.isPublic) return@collect
                    currentGoalPublicItems(it)
                } ?: kotlin.run {
                    // A null goal still counts as a goal change, and navigation only happens when
                    // a private user is loaded.
                    setHasGoalChanged()
                    privateUser?.let {
                        profileNavigation.checkMyGoalAndNavigate(it, false)
                    }
                }
            }

// ----
        withContext(Dispatchers.IO) {
            // A null or blank uid skips the lookup, so nothing is posted and the flag keeps its
            // earlier value.
            uid?.takeIf { it.isNotBlank() }?.let { id ->
                val experiment = ConsumptionAppComponentFactory.getInstance().getFirebaseRemoteConfig().fetchExperiment(uid = id).let {
                    it?.isEnabled()
                } ?: false
                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                isCreditsExperimentEnabled.postValue(experiment)
            }
        }

// ----
    suspend fun calculateStreaks(dailyTaskList: List<StreakHistoryResponse.DailyTask?>?): List<DailyStreakModified>
    {
        return withContext(Dispatchers.Default) {
            // A null input falls back to 28 placeholder entries, which all map to grey.
            val dailyList = dailyTaskList ?: getDefaultDailyList()
            val dailyStreakModifiedList = mutableListOf<DailyStreakModified>()

            // The four loops walk indices 27 down to 0 in weeks of seven. The result always has 28
            // entries. Indices past the end of a short list add GREY, and any entries after index
            // 27 are ignored.
            for (i in 27 downTo 21) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 20 downTo 14) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 13 downTo 7) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 6 downTo 0) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            // Reversing the descending walk puts output position i back in line with dailyList[i].
            // For example, dailyList[0] ends up first.
            dailyStreakModifiedList.reverse()
            return@withContext dailyStreakModifiedList
        }

    }

    private fun getDefaultDailyList(): MutableList<StreakHistoryResponse.DailyTask> {
        val defaultDate = StreakHistoryResponse.DailyTask(date = "2023-05-07")
        // Flagging the template makes every copy map to null in getDailyStreak, and
        // calculateStreaks then shows these entries as grey.
        defaultDate.isDefaultDate = true

        val dailyList = mutableListOf<StreakHistoryResponse.DailyTask>()
        for (i in 0..27) {
            // Each copy keeps isDefaultDate only if copy carries it over, because the flag is set
            // after construction rather than passed to the constructor.
            dailyList.add(defaultDate.copy(date = "2023-05-0${i + 1}"))
        }

        return dailyList
    }

    /**
     * The branches are checked in order, so the first match wins: placeholder, then completedOn,
     * then not paused (green), then paused (blue), then grey.
     */
    private fun getDailyStreak(dailyTask: StreakHistoryResponse.DailyTask?): StreakTaskUiModel? {
        return dailyTask?.let {
            when {
                (it.isDefaultDate) -> null
                // A non-empty completedOn beats every other field, so a task that is also paused
                // still shows orange.
                it.completedOn.isNullOrEmpty().not() -> StreakTaskUiModel.ORANGE
                // Full completion and partial progress (positive questions or watch minutes) both
                // give green when the task is not paused.
                it.isCompleted.isCompletedTask() && it.isPaused.isCompletedTask().not() -> StreakTaskUiModel.GREEN
                (it.percentageCompleted?.question.isPositive() || it.percentageCompleted?.watchmins.isPositive()) && it.isPaused.isCompletedTask().not() -> StreakTaskUiModel.GREEN
                // The same completion or progress tests give blue when the task is paused.
                it.isCompleted.isCompletedTask() && it.isPaused.isCompletedTask() -> StreakTaskUiModel.BLUE
                (it.percentageCompleted?.question.isPositive() || it.percentageCompleted?.watchmins.isPositive()) && it.isPaused.isCompletedTask() -> StreakTaskUiModel.BLUE
                // Inactive days and all remaining cases both end as grey.
                it.isDailyInactive.isCompletedTask() -> StreakTaskUiModel.GREY
                else -> StreakTaskUiModel.GREY
            }
        }
    }



// ---- clearLiveData
    fun clearLiveData() {
        // Sections are pushed in display order, each with a stable id and the same false flag,
        // ending with the version name and bottom spacing.
        push("contest rating", false) {
            data = ActionableViewItem(
                id = "profile_contest_rating",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileContestRatingsWidget)
            )
        }
        push("compete leaderboard", false) {
            data = ActionableViewItem(
                id = "profile_compete_leaderboard",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileCompeteLeaderboardWidget)
            )
        }
        push("action", false) {
            data = ActionableViewItem(
                id = "profile_go_to_action_hub",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileActionHubWidget)
            )
        }
        push("activity", false) {
            data = ActionableViewItem(
                id = "profile_activity",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileActivity)
            )
        }
        push("streak", false) {
            data = ActionableViewItem(
                id = "profile_streak",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileStreak)
            )
        }
        push("stats", false) {
            data = ActionableViewItem(
                id = "profile_stats",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileStats)
            )
        }
        push("milestones", false) {
            data = ActionableViewItem(
                id = "profile_milestones",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileMilestones)
            )
        }
        push("leaderboard", false) {
            data = ActionableViewItem(
                id = "profile_leaderboard",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileLeaderboard)
            )
        }
        push("credit", false) {
            data = ActionableViewItem(
                id = "profile_credit",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileCredits)
            )
        }
        push("settings", false) {
            data = ActionableViewItem(
                id = "profile_settings",
                viewRenderer = ProfileTitleViewRenderer(ProfileSettingsWidget.ProfileSettings)
            )
        }
        push("version_name", false) {
            data = ActionableViewItem(
                id = "profile_version_name",
                viewRenderer = VersionDisplayNameViewRenderer()
            )
        }
        // The bottom spacer uses the space_80 dimension so the last section is not hidden at the
        // bottom of the screen.
        push("bottom_space", false) {
            data = ActionableViewItem(
                id = "bottom_space_profile",
                viewRenderer = BottomSpaceViewRenderer(bottomSpace = R.dimen.space_80)
            )
        }
    }



// ---- init: the other version assigned these in init (the built one initialises them where they are declared)
        _currentGoalLiveData = MutableLiveData<CurrentGoal>()
        /**
         * Each public property points to the same instance as its private mutable holder, so
         * outside code can observe values but not set them.
         */
        currentGoalLiveData = _currentGoalLiveData
        _isPaidUserLiveData = MutableLiveData<Boolean>()
        isPaidUserLiveData = _isPaidUserLiveData
        _isPaidUserWithPlatformLiveData = MutableLiveData<Boolean>()
        isPaidUserWithPlatformLiveData = _isPaidUserWithPlatformLiveData
        _singularReferralLinkStatus = MutableLiveData<String>()
        singularReferralLinkStatus = _singularReferralLinkStatus
        /**
         * The theme stream starts at SYSTEM_DEF before any saved preference is applied.
         */
        _selectedThemeStateFlow = MutableStateFlow(ThemeType.SYSTEM_DEF)
        selectedThemeStateFlow = _selectedThemeStateFlow.asStateFlow()
        /**
         * The streak holder pairs the streak UI model with a Boolean.
         */
        profileStreakLiveData = MutableLiveData<Pair<DailyStreakUI, Boolean>>()

// ---- the other version's constructor took _appSharedPreference, _moshi and _profileApi
    private val appSharedPreference: AppSharedPreference = _appSharedPreference
    /**
     * These fields only keep the constructor arguments for use in the class's other methods.
     */
    private val moshi: Moshi = _moshi

    private val profileApi: ProfileApi = _profileApi
