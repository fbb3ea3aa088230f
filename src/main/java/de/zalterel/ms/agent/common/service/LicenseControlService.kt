/*
 * Tracks the licence state of the client by fetching four timestamps from a licensing endpoint and
 * storing them in the persistence service, which holds all state. Callers use shallFetch to decide
 * whether to fetch, then refreshLicenseWithComplianceCheck, which calls the endpoint only when
 * both legal checks pass. The stored expire and terminate times are later compared with the
 * current time by getLicenseCondition, whose result drives showLicenseCell, isExpired,
 * isTerminated and licenseText.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.LicenseCondition
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService
import de.zalterel.ms.agent.common.utils.JsonParsing
import de.zalterel.ms.agent.common.utils.log

/**
 * This services fetches license expiration data from licensing server and
 * persists them.
 *
 * The license is in one of three states:
 * - valid (before the expire timestamp)
 * - grace period (between the expire and the terminate timestamp)
 * - terminated (from the terminate timestamp on)
 *
 * For usage of this service it is expected that licensing server responses with
 * 4 parameters:
 * - terminate (timestamp after which client is in terminated state)
 * - timestamp (stored as time of the last fetch)
 * - expires (timestamp after which client is in grace state)
 * - valid (timestamp before which no new fetch is done)
 */
class LicenseControlService(
    private val restService: RestService,
    private val licenseExpirationStorage: LicenseExpirationPersistenceService,
    private val timeService: TimeService,
    private val licenseApiUrlService: LicenseApiUrlService,
    private val translationService: TranslationService,
    private val legalService: LegalService,
    private val loggingService: LoggingService
) {

  /**
   * Custom profiles never fetch; other profiles wait until the stored nextFetch time and then also
   * need more than FIVE_MINUTES since the last attempt, so failed attempts are throttled too.
   */
  fun shallFetch(profile: VpnProfileConfig): Boolean {
    if (ProfileHelper.isCustom(profile))
      return false
    val now = timeService.getUnixTimestamp()
    if (now < licenseExpirationStorage.nextFetch)
      return false
    return now - licenseExpirationStorage.lastFetchTry > FIVE_MINUTES
  }

  fun showLicenseCell(profile: VpnProfileConfig?): Boolean {
    if (profile == null) {
      return false
    }
    // Both helpers already require an Ms profile, so the isMs check here only makes the rule
    // explicit.
    return (ProfileHelper.isMs(profile) && (isExpired(profile) || isTerminated(profile)))
  }

  fun isExpired(profile: VpnProfileConfig): Boolean {
    return (ProfileHelper.isMs(profile)
        && getLicenseCondition() == LicenseCondition.GRACE)
  }

  fun isTerminated(profile: VpnProfileConfig): Boolean {
    return (ProfileHelper.isMs(profile)
        && getLicenseCondition() == LicenseCondition.INVALID)
  }

  /**
   * The callback receives -2 when not compliant, -1 when no URL can be built or parsing fails,
   * otherwise the HTTP status code.
   */
  fun refreshLicenseWithComplianceCheck(clientCertificate: String, callback: (Int) -> Unit) {
    if (legalService.isBothCompliant) {
    refreshLicense(clientCertificate, callback)}
    else {
      // We are not compliant must not execute api call
      loggingService.addLog(ClientLogType.ERROR,"Don't fetch license state, because not compliant with privacy policy or EULA.")
      callback(-2)
    }
  }

  private fun refreshLicense(clientCertificate: String, callback: (Int) -> Unit) {
    log("Hi from refreshLicense before callback")
    val url = licenseApiUrlService.createLicenseApiUrl(clientCertificate)
    if (url != null) {
      log("Hi from before callback")
      // The attempt time is stored before the request, so a failed or unanswered request still
      // blocks shallFetch from retrying for five minutes.
      licenseExpirationStorage.lastFetchTry = timeService.getUnixTimestamp()
      restService.asyncExecuteGetRequest(url) { result, content ->
        log("Hi from callback")
        // Non-200 results skip parsing, leave storage untouched and are passed straight to the
        // callback.
        if (result == 200){ log("Hi from callback with 200")
        try {
          val parsedContent = JsonParsing.parse(content)
          val terminate: Any?= parsedContent["terminate"]
          // A JSON number may arrive as Long or Double, so both are accepted; any other type,
          // including a missing key, throws and ends in callback(-1).
          val terminateLong: Long = when (terminate) {
            is Long -> terminate
            is Double -> terminate.toLong()
            else -> throw IllegalArgumentException("Cannot parse terminate")
          }
          val timeStamp: Any?= parsedContent["timestamp"]
          val timeStampLong: Long = when (timeStamp) {
            is Long -> timeStamp
            is Double -> timeStamp.toLong()
            else -> throw IllegalArgumentException("Cannot parse timestamp")
          }
          val expires: Any?= parsedContent["expires"]
          val expiresLong: Long = when (expires) {
            is Long -> expires
            is Double -> expires.toLong()
            else -> throw IllegalArgumentException("Cannot parse expires")
          }
          val valid: Any?= parsedContent["valid"]
          val validLong: Long = when (valid) {
            is Long -> valid
            is Double -> valid.toLong()
            else -> throw IllegalArgumentException("Cannot parse valid")
          }
          // Storage is written only after all four values parsed, so a bad response never leaves a
          // partly updated licence.
          licenseExpirationStorage.terminate = terminateLong
          licenseExpirationStorage.lastFetch = timeStampLong
          licenseExpirationStorage.expire = expiresLong
          licenseExpirationStorage.nextFetch = validLong
          log("Terminate $terminate \n TimeStamp $timeStamp \n Expires $expires \n Valid $valid \n")
        } catch (ex: Exception) {
          log(ex.toString())
          callback(-1)
          // Returning here stops the later callback(result), so the callback is called exactly
          // once per request.
          return@asyncExecuteGetRequest
        }}
        callback(result)
      }
    } else {
      callback(-1)
    }
  }

  fun getLicenseCondition(): LicenseCondition {
    val now = timeService.getUnixTimestamp()
    val expire = licenseExpirationStorage.expire
    val terminate = licenseExpirationStorage.terminate
    // Example: expire 1000, terminate 2000; now 999 gives VALID, 1500 gives GRACE, 2000 gives
    // INVALID. If terminate is not after expire, GRACE is skipped.
    return when {
      now < expire -> LicenseCondition.VALID
      (now >= expire && now < terminate) -> LicenseCondition.GRACE
      else -> LicenseCondition.INVALID
    }
  }

  fun getLicenseGraceTimeInDays(): Long {
    val now = timeService.getUnixTimestamp()
    val terminate = licenseExpirationStorage.terminate
    // Treats timestamps as seconds and truncates: 200000 seconds left gives 2 days; after
    // terminate the result is zero or negative.
    return (terminate - now) / 60 / 60 / 24
  }

  fun licenseText(): String {
    return when (getLicenseCondition()) {
        // The grace text carries a {N} placeholder that is replaced with the remaining whole days.
        LicenseCondition.GRACE ->
          translationService.getTranslation(StringResource.LicenseGrace)
            .replace("{N}", getLicenseGraceTimeInDays().toString())
        LicenseCondition.INVALID ->
          translationService.getTranslation(StringResource.LicenseTerminated)
        LicenseCondition.VALID -> ""
      }
    }

  companion object {
    /**
     * Compared against differences of getUnixTimestamp values in shallFetch.
     */
    private const val FIVE_MINUTES = 300
  }
}
