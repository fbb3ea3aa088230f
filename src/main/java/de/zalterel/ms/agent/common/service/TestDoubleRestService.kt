/*
 * Stands in for RestService. Both the async and the sync request ignore apiUrl and call the
 * callback at once, on the caller's thread, with status 200 and the same fixed JSON body.
 */
package de.zalterel.ms.agent.common.service

class TestDoubleRestService : RestService {
    override fun asyncExecuteGetRequest(
        apiUrl: String,
        callback: (status: Int, responseBody: String) -> Unit
    ) {
        callback(
            200,
            "{\"timestamp\" : 1579520255, \"expires\" : 2145830400, \"terminate\" : 2.1486816E9, \"valid\" : 1580534714}"
        )
    }

    override fun syncExecuteGetRequest(
        apiUrl: String,
        callback: (status: Int, responseBody: String) -> Unit
    ) {
        callback(
            200,
            "{\"timestamp\" : 1579520255, \"expires\" : 2145830400, \"terminate\" : 2.1486816E9, \"valid\" : 1580534714}"
        )
    }

}
