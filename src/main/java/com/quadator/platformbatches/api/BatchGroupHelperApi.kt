/*
 * Contract for two lookups that turn a nullable class count into a
 * BatchGroupHelper.BatchGroupClassTypeState or a display string.
 */
package com.quadator.platformbatches.api

import com.quadator.platformbatches.utils.BatchGroupHelper

interface BatchGroupHelperApi {

    fun getBatchGroupType(classCount: Int?): BatchGroupHelper.BatchGroupClassTypeState
    fun getClassViewCountString(classCount: Int?): String
}
