/*
 * Each constant supplies two parallel option or message lists, one German and one English, which
 * DefaultTranslationService picks between by language. The lists are built again on every call
 * rather than cached. Where only the placeholder differs, deList is derived from enList, so the
 * option count and order stay the same in both languages. Positions matter: UserActions copies
 * ValidationError entries by index, so each constant's two lists must keep the same length and
 * order.
 */
package de.zalterel.ms.agent.common.resource.string

import de.zalterel.ms.agent.common.datamodels.TransportProtocol

enum class StringListResource {

    /**
     * Index 0 is the "No Selection" placeholder, and indexes 1 to 10 are cipher names that are the
     * same in both languages.
     */
    EditorViewCipher {
        // map keeps length and order and swaps only the placeholder, so adding a cipher to enList
        // also adds it here.
        override fun deList()= enList().map { str ->
            if (str == "No Selection") "Keine Auswahl" else str
        }

        override fun enList() = listOf("No Selection",
            "AES-128-CBC",
            "AES-128-GCM",
            "AES-192-CBC",
            "AES-192-GCM",
            "AES-256-CBC",
            "AES-256-GCM",
            "CAMELLIA-128-CBC",
            "CAMELLIA-192-CBC",
            "CAMELLIA-256-CBC",
            "CAST5-CBC")
    },


    /**
     * The layout matches EditorViewCipher: a placeholder at index 0, then digest names that are
     * not translated.
     */
    EditorViewAuth {
        override fun deList() = enList().map { str ->
            if (str == "No Selection") "Keine Auswahl" else str
        }

        override fun enList() = listOf("No Selection",
            "SHA224",
            "SHA256",
            "SHA384",
            "SHA512",
            "ecdsa-with-SHA",
            "RIPEMD160",
            "RSA-RIPEMD160",
            "RSA-SHA224",
            "RSA-SHA256",
            "RSA-SHA384",
            "RSA-SHA512")
    },

    /**
     * Seven entries: a placeholder, then levels "0" to "5". The German list is written out rather
     * than derived, so any change must be made in both lists.
     */
    EditorViewVerbosity{
        override fun deList()=listOf("Keine Auswahl", "0", "1", "2", "3", "4", "5")
        override fun enList()=listOf("No Selection", "0", "1", "2", "3", "4", "5")
    },

    /**
     * Three choices with no placeholder; index 0 is IPv4 only, 1 is both and 2 is IPv6 only, the
     * same in each language.
     */
    EditorViewRedirectGateway{
        override fun deList(): List<String> = listOf("Nur IPv4", "IPv4 und IPv6", "Nur IPv6")

        override fun enList(): List<String> =
            listOf("IPv4 only", "IPv4 and IPv6", "IPv6 only")
    },

    /**
     * Protocol names are not translated; both languages return TransportProtocol.names.
     */
    Protocol {
        override fun deList() = enList()
        override fun enList() = TransportProtocol.names
    },

    /**
     * Has 27 entries: messages at indexes 0 to 17, then ValidationError entries 0 to 7 at indexes
     * 18 to 25, then "connection aborted" again at index 26, repeating index 10. ValidationError
     * index 8 is not copied. Because the lists are built only when called, referring to
     * ValidationError, which is declared later, works. Computing them while the enum is being
     * initialized would read that constant before it is set. Each reference builds a new
     * ValidationError list.
     */
    UserActions{
        override fun deList() = listOf("Verbindungsaufbau erfolgreich",
            "Authentifizierungsfehler: Bitte kontrollieren Sie Benutzername, Passwort und die verwendeten Zertifikate",
            "Warnung: Bitte prüfen Sie ob beim Server und Client das gleiche Verschlüsselungsverfahren eingestellt ist",
            "Warnung: Bitte prüfen Sie ob beim Server und Client das gleiche Authentifizierungsverfahren eingestellt ist",
            "Warnung: Ein Host konnte nicht aufgelöst werden.",
            "Fehler: Keiner der Hosts konnte aufgelöst werden. Es liegt ein Problem mit ihrer Internetverbindung oder dem DNS Server vor.",
            "Es liegt ein Problem mit Ihrer Internetverbindung vor.",
            "Beim Erreichen des Servers ist ein Problem aufgetreten. Vergewissern Sie sich, dass Hostname und Port korrekt sind. Möglicherweise gibt es ein Problem mit Ihrer Internetverbindung",
            "Warnung: Schlüsselabgleich fehlgeschlagen",
            "Warnung: Die gesicherte Verbindung wurde unterbrochen",
            "Verbindungsaufbau vor Abschluss abgebrochen",
            "Verbindungsfehler: Bitte prüfen Sie die Einstellung der MTU und ob beim Server und Client das gleiche Authentifizierungs-/ Verschlüsselungsverfahren eingestellt ist",
            "Unbekannter Fehler, bitte prüfen Sie das Log.",
            "Authentifizierungsfehler: Wurde das VPN Profil erst vor kurzer Zeit auf Ihr Gerät übertragen kann es zu diesem Fehler kommen. Sollte sich das Problem nicht innerhalb von 5 Minuten von alleine erledigen, kontaktieren Sie bitte ihren Fachhandelspartner.",
            "Verschlüsselungsfehler: Sollte sich das Problem nicht innerhalb von 5 Minuten von alleine erledigen, kontaktieren Sie bitte ihren Fachhandelspartner.",
            "Authentifizierungsfehler: Sollte sich das Problem nicht innerhalb von 5 Minuten von alleine erledigen, kontaktieren Sie bitte ihren Fachhandelspartner.",
            "Verbindungsfehler: Sollte sich das Problem nicht innerhalb von 5 Minuten von alleine erledigen, kontaktieren Sie bitte ihren Fachhandelspartner.",
            "Verbindungsfehler: Bitte prüfen Sie, ob ihr Netzwerk UDP Verbindungen zulässt.",
            ValidationError.deList()[0],
            ValidationError.deList()[1],
            ValidationError.deList()[2],
            ValidationError.deList()[3],
            ValidationError.deList()[4],
            ValidationError.deList()[5],
            ValidationError.deList()[6],
            ValidationError.deList()[7],
            "Verbindungsaufbau vor Abschluss abgebrochen"
        )


        // Mirrors deList position for position, including the copied ValidationError indexes 18 to
        // 25.
        override fun enList() = listOf("Connecting successful",
            "Authentication error: Please verify your username, password and certificates",
            "Warning: Please verify if the same encryption method is set for the server and client",
            "Warning: Please verify if the server and client are set to the same authentication method",
            "Warning: A host could not be resolved.",
            "Error: None of the hosts could be resolved. There is a problem with your Internet connection or the DNS server.",
            "There is a problem with your internet connection.",
            "There is a problem reaching the server. Verify that hostname and port are correct. Maybe there is a problem with your internet connection",
            "Warning: Key synchronization failed",
            "Warning: The encrypted connection was interrupted",
            "Connection aborted before completion",
            "Connection Error: Please check the setting of the MTU and whether the server and client are set to the same authentication/ encryption method",
            "Unknown error, please consult the log",
            "Authentication error: If the VPN profile was recently transferred to your device, this error may occur. If the problem does not resolve itself within 5 minutes, please contact your dealer.",
            "Encryption error: If the problem does not resolve itself within 5 minutes, please contact your dealer.",
            "Authentication Error: If the problem does not resolve itself within 5 minutes, please contact your dealer.",
            "Connection Error: If the problem does not resolve itself within 5 minutes, please contact your dealer.",
            "Connection Error: Please check if your network supports UDP connections.",
            ValidationError.enList()[0],
            ValidationError.enList()[1],
            ValidationError.enList()[2],
            ValidationError.enList()[3],
            ValidationError.enList()[4],
            ValidationError.enList()[5],
            ValidationError.enList()[6],
            ValidationError.enList()[7],
            "Connection aborted before completion"
        )
    },

    /**
     * Nine messages at indexes 0 to 8. Indexes 0 to 7 reappear in UserActions at 18 to 25, so
     * inserting or reordering entries here shifts those UserActions messages.
     */
    ValidationError{
        override fun deList() = listOf("Benutzername und Passwort fehlen",
            "Benutzername fehlt",
            "Passwort fehlt",
            "VPN Server fehlen",
            "Zertifizierungsstellenzertifikat fehlt",
            "Benutzerzertifikat fehlt",
            "Benutzerschlüssel fehlt",
            "Der MTU Wert liegt außerhalb des gültigen Bereiches",
            "Der öffentliche Schlüssel des UNC Profils wurde noch nicht bestätigt")
        override fun enList() = listOf("Missing username and password",
            "Missing username",
            "Missing password",
            "Missing remote entries",
            "Missing certificate authority certificate",
            "Missing client certificate",
            "Missing client key",
            "The MTU value is not within valid range",
            "The public key of the UNC profile has not yet been confirmed")
    },

    /**
     * Seven choices, in the same order in both languages: until screen off, five durations from 15
     * minutes to 8 hours, then a fixed morning time.
     */
    VpnSuspension {
        override fun deList() = listOf("Bis Display aus", "15 Minuten", "1 Stunde", "2 Stunden", "4 Stunden", "8 Stunden", "Bis morgen früh um 6 Uhr")
        override fun enList() = listOf("Until screen off", "15 minutes", "1 hour", "2 hours", "4 hours", "8 hours", "Until tomorrow morning 6 o'clock")
    };

    /**
     * Every constant must override both functions, and its two lists must match in length and
     * order, because entries are reused by index.
     */
    abstract fun deList(): List<String>
    abstract fun enList(): List<String>
}
