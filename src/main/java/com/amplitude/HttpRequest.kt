/*
 * Builds one HTTP request on a URL connection wrapped by Firebase Performance instrumentation and
 * reports the outcome as an HttpResponse instead of throwing. sendRequest gets a configured
 * connection from openConnection, writes the body, then fills in the status and text from
 * readResponseBody. Any failure is logged through the ErrorLogger, the connection is disconnected,
 * and the partly filled response is returned.
 */
package com.amplitude

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP request representation
 */
internal class HttpRequest(
    private val method: String,
    private val url: String,
    private val body: String?,
    private val headers: Map<String, String>,
    private val queryParams: List<QueryParam>,
    private val logger: ErrorLogger,
) {

    /**
     * Executes the HTTP request and returns the response
     */
    fun sendRequest(): HttpResponse {
        var connection: HttpURLConnection? = null
        val response = HttpResponse()

        try {
            connection = openConnection(url, headers, queryParams)

            // Write request body
            val bodyBytes = body?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            // A null or empty body skips opening the output stream entirely.
            if (bodyBytes.isNotEmpty()) {
                connection.outputStream.use { os ->
                    os.write(bodyBytes)
                    os.flush()
                }
            }

            // size is the number of request body bytes sent, not the response length; for example,
            // the body "abc" gives 3.
            response.size = bodyBytes.size
            response.statusCode = connection.responseCode
            response.body = readResponseBody(connection)
        } catch (e: Throwable) {
            // The nested finally disconnects even if logging throws. The returned response keeps
            // only the fields set before the failure, so a failure inside openConnection leaves
            // every field at its HttpResponse default.
            try {
                logger.logError(e, ErrorMessage(e))
            } finally {
                connection?.disconnect()
            }
            return response
        }

        connection?.disconnect()
        return response
    }

    private fun openConnection(
        url: String,
        headers: Map<String, String>,
        queryParams: List<QueryParam>
    ): HttpURLConnection {
        // Build URL with query parameters
        val urlBuilder = StringBuilder(url)
        // Parameters are appended in list order, the first after "?" and the rest after "&", so
        // [a=1, b=2] gives url?a=1&b=2. An empty list leaves the URL unchanged.
        for ((i, queryParam) in queryParams.withIndex()) {
            urlBuilder.append(if (i == 0) "?" else "&")
            urlBuilder.append("${queryParam.name}=${queryParam.value}")
        }

        val connection = FirebasePerfUrlConnection.instrument(URL(urlBuilder.toString()).openConnection()) as HttpURLConnection

        connection.apply {
            requestMethod = method
            // Output is enabled for every method except GET.
            doOutput = method != "GET"
            doInput = true
            connectTimeout = 15_000  // 15 seconds
            readTimeout = 201_000  // 3 minutes & 21 seconds
        }

        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }

        return connection
    }

    private fun readResponseBody(connection: HttpURLConnection): String {
        return try {
            // Only 2xx codes read the normal input stream. Other codes use errorStream, and a
            // fixed text replaces a null errorStream so the reader always has something to read.
            val inputStream = if (connection.responseCode in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
                    ?: "Error: No stream available".byteInputStream(Charsets.UTF_8)
            }
            inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Throwable) {
            logger.logError(e, ReadErrorMessage())
            "Error: Unable to read response body"
        }
    }
}
