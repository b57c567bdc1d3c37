package com.quadator.consumption.unacademyapp.native_player.react_native

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import java.util.UUID

//Construct that only passes an incoming InputStream through to glide.
class PassthroughStreamLoader : ModelLoader<InputStream, InputStream> {

    override fun buildLoadData(
        stream: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // One loader instance serves every stream model, since the factory builds a new one for
        // each request and it holds no state.
        return ModelLoader.LoadData(
            ObjectKey(UUID.randomUUID()), //this key has to be unique. always returning a unique key will ignore caching. If key is generated based on stream, caching will be handled by glide
            object : DataFetcher<InputStream> {
                // Hands the incoming stream over unchanged, with no reading, copying or buffering
                // here.
                override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                    callback.onDataReady(stream) //mandatory. as callback used by glide to know when returned InputStream is ready to be read
                }

                // This fetcher never closes the stream, so its owner must close it.
                override fun cleanup() = Unit //optional
                override fun cancel() = Unit  //optional
                override fun getDataSource() = DataSource.LOCAL
                override fun getDataClass() = InputStream::class.java
            }
        )
    }

    /**
     * Accepts every InputStream, so any stream model reaching Glide is passed straight through.
     */
    override fun handles(stream: InputStream): Boolean = true

    companion object {
        /**
         * Factory class to be used by Glide in order to create new [PassthroughStreamLoader].
         */
        class Factory : ModelLoaderFactory<InputStream, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<InputStream, InputStream> {
                return PassthroughStreamLoader()
            }

            /**
             * Nothing to release, since each built loader holds no state.
             */
            override fun teardown() {}
        }
    }
}
