/*
 * Translates fully qualified worker class names from the old unacademyhome workers package to
 * their current package and returns any other name unchanged.
 */
package com.quadator.planner.di

object WorkerClassNameFixer {
    /**
     * Each pair holds the old name first and the new name second, and Pair(...) and the infix to
     * build the same type. The download worker moves into the download.worker package rather than
     * into planner.
     */
    private val downloadWorkerClassName = Pair("com.quadator.unacademyhome.workers.DownloadSyncWorker", "com.quadator.download.worker.DownloadSyncWorker")
    private val sevenDayWorkerClassName = "com.quadator.unacademyhome.workers.SevenDayWorker".to("com.quadator.planner.workers.SevenDayWorker")
    private val populationWorkerClassName = "com.quadator.unacademyhome.workers.PopulationWorker".to("com.quadator.planner.workers.PopulationWorker")
    private val oneTimeWorkerClassName = "com.quadator.unacademyhome.workers.OneTimeWorker".to("com.quadator.planner.workers.OneTimeWorker")
    private val monthlySyncInitialWorkerClassName = "com.quadator.unacademyhome.workers.MonthlySyncInitialWorker".to("com.quadator.planner.workers.MonthlySyncInitialWorker")
    private val initialWorkerClassName = "com.quadator.unacademyhome.workers.InitialWorker".to("com.quadator.planner.workers.InitialWorker")
    private val deletionWorkerClassName = "com.quadator.unacademyhome.workers.DeletionWorker".to("com.quadator.planner.workers.DeletionWorker")


    // Maps worker class names from the old package to their current location
    fun fixIfRequired(className: String): String {
        // Starts as the input, so a name with no match is returned as given.
        var result = className
        // Matching is exact and case-sensitive. For example,
        // "com.quadator.unacademyhome.workers.InitialWorker" becomes
        // "com.quadator.planner.workers.InitialWorker", while a trailing space prevents any
        // match.
        when (className) {
            // Only old names are keys, so an already rewritten name passes through untouched and
            // calling fixIfRequired twice gives the same result as once. The old names are
            // distinct, so at most one branch applies.
            downloadWorkerClassName.first -> result = downloadWorkerClassName.second
            sevenDayWorkerClassName.first -> result = sevenDayWorkerClassName.second
            populationWorkerClassName.first -> result = populationWorkerClassName.second
            oneTimeWorkerClassName.first -> result = oneTimeWorkerClassName.second
            monthlySyncInitialWorkerClassName.first -> result = monthlySyncInitialWorkerClassName.second
            initialWorkerClassName.first -> result = initialWorkerClassName.second
            deletionWorkerClassName.first -> result = deletionWorkerClassName.second
        }
        return result
    }

}
