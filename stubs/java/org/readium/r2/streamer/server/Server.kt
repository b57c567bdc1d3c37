// Stand-in for Readium's toolkit (r2-streamer 2.x, not served by any registry): the local HTTP
// server that serves opened publications to the navigator's web views. The stand-in serves
// nothing: it keeps its running state and the base URL of each publication added to it.
package org.readium.r2.streamer.server

import android.content.Context
import org.readium.r2.shared.publication.Publication

class Server(private val port: Int, context: Context) {

    var isAlive: Boolean = false
        private set

    private val publications = mutableMapOf<String, Publication>()

    fun start() {
        isAlive = true
    }

    fun stop() {
        isAlive = false
    }

    fun addPublication(publication: Publication, name: String): String {
        publications[name] = publication
        return "http://127.0.0.1:$port/$name/"
    }

    fun removePublication(name: String) {
        publications.remove(name)
    }
}
