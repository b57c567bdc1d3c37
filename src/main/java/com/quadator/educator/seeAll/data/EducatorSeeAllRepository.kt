/*
 * Builds a new paging data source factory on each call, forwarding the injected service and the
 * caller's educator name, filter, exp flag and sort unchanged.
 */
package com.quadator.educator.seeAll.data

import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.educator.seeAll.datasource.EducatorSeeAllDataSourceFactory
import javax.inject.Inject

class EducatorSeeAllRepository @Inject constructor(private val service: EducatorService) {

    fun getEducatorSeeAllDataSourceFactory(educatorUserName: String, filter: String, exp: Boolean, sort: String): EducatorSeeAllDataSourceFactory {
        return EducatorSeeAllDataSourceFactory(service, educatorUserName, filter, exp, sort)
    }
}
