/*
 * Pairs a nullable nextCall string with a nullable lastItemUid string.
 */
package com.quadator.planner.workers.data

data class WorkerProcessResult(val nextCall:String?, val lastItemUid:String?)
