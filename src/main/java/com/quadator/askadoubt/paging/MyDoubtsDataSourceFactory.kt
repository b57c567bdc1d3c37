/*
 * Creates MyDoubtsDataSource instances for the Paging library with fixed query filters. Every
 * source shares one networkStatusLiveData, so observers keep a single status stream across new
 * sources. Each new source is also posted to myDoubtsDataSourceLiveData so callers can reach the
 * current one.
 */
package com.quadator.askadoubt.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.ApiStatePaged

class MyDoubtsDataSourceFactory (private val service: AadService,private val goalUid:String,private val subject: String,private val state:String) : DataSource.Factory<Int, ResultDoubts>() {

    val myDoubtsDataSourceLiveData = MutableLiveData<MyDoubtsDataSource>()
    val networkStatusLiveData =MutableLiveData<ApiStatePaged>()

    override fun create(): DataSource<Int, ResultDoubts > {
        val myDoubtsDataSource = MyDoubtsDataSource(service,goalUid,subject,state,networkStatusLiveData)
        // postValue delivers later on the main thread, so observers may see the new source only
        // after create returns.
        myDoubtsDataSourceLiveData.postValue(myDoubtsDataSource)
        return myDoubtsDataSource
    }
}
