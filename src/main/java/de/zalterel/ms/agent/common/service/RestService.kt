package de.zalterel.ms.agent.common.service

/**
 * Abstraction of a Rest Service.
 */
interface RestService {
  /**
   * Asynchronously execute get request on apiUrl.
   * Results are returned in callback.
   */
  fun asyncExecuteGetRequest(apiUrl: String, callback: (Int, String) -> Unit)

  /**
   *  Synchronously execute get request on apiUrl.
   *  Results are returned in callback.
   */
  fun syncExecuteGetRequest(apiUrl: String, callback: (Int, String) -> Unit)
}
