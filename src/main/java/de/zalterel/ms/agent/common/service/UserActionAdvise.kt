package de.zalterel.ms.agent.common.service

/**
 * Each entry carries an explicit integer code from 0 to 26. Exchange the code via value, not
 * ordinal, so reordering entries keeps codes stable. New entries need a fresh, unused value.
 */
enum class UserActionAdvise(val value: Int) {
    /** No advise, all OK  */
    SUCCESS(0),

    /** Password or user not valid  */
    CREDENTIAL(1),

    /** Ciphersuite not supported  */
    CRYPTO(2),

    /** Certificate or authentication method not supported or invalid  */
    AUTH(3),

    /** Fail to connect or authenticate to the host of the peer  */
    SINGLEHOST(4),

    /** Fail to connect or authenticate to all the hosts of the peer  */
    ALLHOSTS(5),

    /** No Internet connection  */
    INTERNET(6),

    /** Unable to ping self devices  */
    REACHABILITY(7),

    /** Invalid challenge string during key exchange  */
    KEYING(8),

    /** Cannot open or connect VPN pipe on localhost  */
    PIPE(9),

    /** Received rekeying request with an unknown or expired challenge string  */
    REKEYING(10),

    /** Invalid payload  */
    PACKET(11),

    /** Some unknown error  */
    UNKNOWN(12),

    /** Management Server invalid credentials  */
    MS_CREDENTIAL(13),

    /** Management Server selected the ciphersuite is not supported  */
    MS_CRYPTO(14),

    /** Certificate or authentication method not supported or invalid  */
    MS_AUTH(15),

    /** Invalid payload  */
    MS_PACKET(16),

    /** Connectivity issues (probably) caused by a firewall or blocking router  */
    UDP_REFUSED(17),

    /** Inserted credentials aren't valid */
    VALIDATION_ERROR_CREDENTIALS(18),

    /** Inserted username isn't valid */
    VALIDATION_ERROR_USERNAME(19),

    /** Inserted password isn't valid */
    VALIDATION_ERROR_PASSWORD(20),

    /** Inserted remotes aren't valid */
    VALIDATION_ERROR_REMOTES(21),

    /** Inserted CA certificate isn't valid */
    VALIDATION_ERROR_CA(22),

    /** Inserted certificate isn't valid */
    VALIDATION_ERROR_CERT(23),

    /** Inserted key isn't valid */
    VALIDATION_ERROR_KEY(24),

    /** Inserted MTU isn't valid */
    VALIDATION_ERROR_MTU(25),

    /** If sleep stop is called and graceful stop could not be executed so that we immediately stop */
    IOS_SLEEP_STOP_CALLED(26);
}
