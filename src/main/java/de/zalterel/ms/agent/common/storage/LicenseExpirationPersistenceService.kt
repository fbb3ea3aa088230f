/*
 * Keeps license expiration and fetch timestamps as longs under fixed keys in the injected store.
 * The fetch-related properties are plain pass-throughs. Expire and terminate default lazily: when
 * the stored value is 0, the getter asks TimeService for a timestamp one month ahead, writes it
 * back and returns it. A read can therefore cause a write.
 */
package de.zalterel.ms.agent.common.storage

import de.zalterel.ms.agent.common.service.TimeService

class LicenseExpirationPersistenceService(private val storage: KeyValuePersistenceService, private val timeService: TimeService) {

    var lastFetch: Long
        get() = storage.getLong("licenseExpirationLastFetch")
        set(value) = storage.setLong(value, "licenseExpirationLastFetch")

    var expire: Long
        get() {
            val storedExpire = storage.getLong("licenseExpirationExpire")
            // 0 counts as unset, so a stored 0 cannot be read back. Writing the default means
            // later reads return the first computed value rather than one that moves forward with
            // each read.
            if (storedExpire == 0L) {
                val defaultExpire = timeService.getUnixTimestampInOneMonth()
                expire = defaultExpire
                return defaultExpire
            }
            return storedExpire
        }
        set(value) = storage.setLong(value, "licenseExpirationExpire")

    var terminate: Long
        get() {
            val storedExpire = storage.getLong("licenseExpirationTerminate")
            // Same default rule as expire, but computed with a separate TimeService call, so the
            // two values can differ if they are first read at different times.
            if (storedExpire == 0L) {
                val defaultTerminate = timeService.getUnixTimestampInOneMonth()
                terminate = defaultTerminate
                return defaultTerminate
            }
            return storedExpire
        }
        set(value) = storage.setLong(value, "licenseExpirationTerminate")

    var nextFetch: Long
        get() = storage.getLong("licenseExpirationNextFetch")
        set(value) = storage.setLong(value, "licenseExpirationNextFetch")

    var lastFetchTry: Long
        get() = storage.getLong("licenseExpirationLastFetchTry")
        set(value) = storage.setLong(value, "licenseExpirationLastFetchTry")
}
