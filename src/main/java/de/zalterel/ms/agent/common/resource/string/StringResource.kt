/*
 * Holds user-facing text as enum constants, each giving a German and an English variant through
 * the two abstract functions declared at the end. A caller picks a constant and calls de() or
 * en(). Nothing here reads the device locale, so the caller decides which language is shown. Each
 * constant is an anonymous subclass overriding both functions, so the compiler rejects any
 * constant that leaves one out. There is no shared state and calls may come in any order, because
 * every function only returns a fixed literal.
 */
package de.zalterel.ms.agent.common.resource.string

/**
 * Define a string resource specifying the german and the english text
 */
enum class StringResource {
    /**
     * Ends with no trailing space and without the value it introduces, so a caller appending a
     * time or reason must add its own separator, e.g. "Paused until" + " " + value.
     */
    ForegroundServiceNotificationPausedUntil {
        override fun de() = "Pausiert bis"
        override fun en() = "Paused until"
    },
    ForegroundServiceNotificationScreenOff {
        override fun de() = "Bildschirm aus"
        override fun en() = "screen off"
    },
    ForegroundServiceNotificationConnectedToExcludedWlan {
        override fun de() = "Verbunden mit ausgenommenen WLAN"
        override fun en() = "Connected to excluded WLAN"
    },
    /**
     * Close to UncPubKeyNecessary further down, whose texts also end with a period. The two are
     * separate constants, so a wording change in one does not reach the other.
     */
    ForegroundServiceNotificationUncPubKeyPostNecessary {
        override fun de() = "Der öffentliche Schlüssel der VPN-Konfiguration Profils wurde noch nicht bestätigt"
        override fun en() = "The public key of the vpn configuration has not yet been confirmed"
    },
    ForegroundServiceNotificationPowersaverModeActivated {
        override fun de() = "Energiesparmodus aktiviert"
        override fun en() = "Powersaver mode activated"
    },
    ForegroundServiceNotificationNoInternetConnection {
        override fun de() = "Keine Internetverbindung"
        override fun en() = "No internet connection"
    },

    /**
     * The DiagnoseView texts repeat plain constants further down: Open, ActiveProfile,
     * InternetConnection, ServerConnectivity's German text, NotTested's German text, Test,
     * Connection and VpnTestResult. Each copy is its own literal, so an edit has to be repeated
     * wherever the same wording is expected.
     */
    DiagnoseViewOpenDiagnoseButton {
        override fun de() = "Öffnen"
        override fun en() = "Open"
    },
    DiagnoseViewActiveProfileLabel {
        override fun de() = "Aktives Profil:"
        override fun en() = "Active Profile:"
    },
    /**
     * Ends in a bare colon with no space, unlike the Model-style labels below, so a caller placing
     * a value after it supplies its own spacing.
     */
    DiagnoseViewConnectionTypeLabel {
        override fun de() = "Internetverbindung:"
        override fun en() = "Internet Connection:"
    },
    DiagnoseViewStartReachabilityTestsLabel {
        override fun de() = "VPN-Server-Erreichbarkeit"
        override fun en() = "VPN server reachability"
    },
    /**
     * Both languages return the same text, but de() and en() must still both be overridden because
     * both are abstract.
     */
    DiagnoseViewStartTestButtons {
        override fun de() = "Test"
        override fun en() = "Test"
    },
    DiagnoseViewCheckHostLabel {
        override fun de() = "Hostnamenauflösung"
        override fun en() = "Hostname resolution"
    },
    /**
     * Its English text is lowercase, while the separate NotTested constant returns "Not tested",
     * so which constant a caller uses changes the capitalisation shown.
     */
    DiagnoseViewNotTested {
        override fun de() = "Nicht getestet"
        override fun en() = "not tested"
    },
    DiagnoseViewCheckTelnetLabel {
        override fun de() = "Servererreichbarkeit"
        override fun en() = "Server reachability"
    },
    DiagnoseViewStartVPNConnectionLabel {
        override fun de() = "Verbindung"
        override fun en() = "Connection"
    },
    DiagnoseViewStartVPNTestLabel {
        override fun de() = "VPN Testverbindung aufbauen. Bei Erfolg bleibt die Verbindung aktiv"
        override fun en() = "Perform a VPN Test connection. If successful, the VPN stays enabled"
    },
    /**
     * Same wording in both languages as VpnTestResult further down; the constants are independent
     * literals.
     */
    DiagnoseViewAdvisorLabel {
        override fun de() = "Informationen und Handlungsanweisungen basierend auf dem letzten Verbindungstest:"
        override fun en() = "Information and action advise based on previous connection test:"
    },

    /**
     * Tab labels. The constant names need not match the English text: TabBarItemMessages returns
     * "Notifications", and callers only ever see the text.
     */
    TabBarItemDashboard {
        override fun de() = "Übersicht"
        override fun en() = "Dashboard"
    },
    TabBarItemProfile {
        override fun de() = "Profile"
        override fun en() = "Profile"
    },
    TabBarItemMessages {
        override fun de() = "Meldungen"
        override fun en() = "Notifications"
    },
    TabBarItemMore {
        override fun de() = "Mehr"
        override fun en() = "More"
    },

    /**
     * Declares ": String" explicitly, while the other constants let Kotlin infer it from the
     * literal; the result type is String either way.
     */
    ConnectionTestWarningTitle {
        override fun de(): String = "Achtung"
        override fun en(): String = "Attention"
    },
    /**
     * The text only describes the disconnect and reconnect; returning it does nothing else.
     */
    ConnectionTestWarningDialog {
        override fun de() = "Das Ausführen dieses Tests trennt eine bestehende VPN Verbindung. Die Verbindung wird nach Verlassen der Seite wiederhergestellt."
        override fun en() = "Executing this test disconnects the current vpn connection. Reconnection will occur upon leaving this page."
    },
    VpnTestLoggingDisabledDialog {
        override fun de() = "Logging ist für ihr aktives VPN Profil deaktiviert. Wenn Sie fortfahren, wird Logging aktiviert."
        override fun en() = "Logging is disabled for your current VPN profile. If you continue, logging will be enabled."
    },

    /**
     * GenericAttention, ConnectionTestWarningTitle and Caution all return "Achtung" in German, but
     * their English texts differ ("Attention" and "Caution"), so swapping one for another changes
     * only the English output.
     */
    GenericError {
        override fun de() = "Fehler"
        override fun en() = "Error"
    },
    GenericAttention {
        override fun de() = "Achtung"
        override fun en() = "Attention"
    },
    Continue {
        override fun de() = "Weiter"
        override fun en() = "Continue"
    },
    Cancel {
        override fun de() = "Abbrechen"
        override fun en() = "Cancel"
    },
    Delete {
        override fun de() = "Löschen"
        override fun en() = "Delete"
    },
    /**
     * Model through Manufacturer all end in ": " so a value can be concatenated directly, e.g.
     * "Model: " + "X1" gives "Model: X1". Removing the trailing space would run label and value
     * together. InstallationGuid follows the same pattern.
     */
    Model {
        override fun de() = "Modell: "
        override fun en() = "Model: "
    },
    VersionCode {
        override fun de() = "Versionscode: "
        override fun en() = "Version Code: "
    },
    VersionName {
        override fun de() = "Versionsname: "
        override fun en() = "Version Name: "
    },
    BuildType {
        override fun de() = "Erstellungstyp: "
        override fun en() = "Build Type: "
    },
    BuildDate {
        override fun de() = "Erstellungsdatum: "
        override fun en() = "Build Date: "
    },
    CellIp {
        override fun de() = "Mobilfunk IP: "
        override fun en() = "Cell IP: "
    },
    WifiIp {
        override fun de() = "WLAN IP: "
        override fun en() = "Wifi IP: "
    },
    /**
     * Identical in both languages; both overrides are still required.
     */
    VpnIp {
        override fun de() = "VPN IP: "
        override fun en() = "VPN IP: "
    },
    Proxy {
        override fun de() = "Proxy: "
        override fun en() = "Proxy: "
    },
    TlsProtocols {
        override fun de() = "TLS Protokolle: "
        override fun en() = "TLS Protocols: "
    },
    TlsCipherSuites {
        override fun de() = "TLS Chiffrensammlung: "
        override fun en() = "TLS Cipher Suites: "
    },
    /**
     * Its German text uses its own spelling; only the literal decides what is shown.
     */
    MemoryStatus {
        override fun de() = "Speicherbelgung: "
        override fun en() = "Memory Status: "
    },
    StateMachineStates {
        override fun de() = "Statusmaschinen Stati: "
        override fun en() = "State Machine States: "
    },
    ActiveVpnConfig {
        override fun de() = "Aktive VPN Konfiguration: "
        override fun en() = "Active VPN Config: "
    },
    Manufacturer {
        override fun de() = "Hersteller: "
        override fun en() = "Manufacturer: "
    },
    Search {
        override fun de() = "Suchen"
        override fun en() = "Search"
    },
    /**
     * A prompt ending in a colon with no trailing space, paired with the placeholder text in the
     * next constant.
     */
    SupportTicketId {
        override fun de() = "Bitte geben Sie, falls vorhanden, die Support-Ticket ID an:"
        override fun en() = "Please enter support ticket id if available:"
    },
    SupportTicketIdPlaceholder {
        override fun de() = "Support-Ticket ID"
        override fun en() = "Support Ticket ID"
    },
    Send {
        override fun de() = "Senden"
        override fun en() = "Send"
    },
    /**
     * Settings toggle label. Its topic matches ExcludedSsidConnected and
     * ForegroundServiceNotificationConnectedToExcludedWlan, but the wording is kept separately in
     * each.
     */
    MoreSettingsExcludeWlanFromVpn {
        override fun de() = "Verbundenes WLAN vom VPN ausnehmen"
        override fun en() = "Exclude WLAN Network from VPN"
    },
    /**
     * Labels for tiles on the More screen. MoreTileHelp is declared further down, apart from this
     * group.
     */
    MoreTileSettings {
        override fun de() = "Einstellungen"
        override fun en() = "Settings"
    },
    MoreTileDiagnose {
        override fun de() = "Diagnose"
        override fun en() = "Diagnose"
    },
    MoreTileEULA {
        override fun de() = "EULA"
        override fun en() = "EULA"
    },
    MoreTilePrivacy {
        override fun de() = "Datenschutz"
        override fun en() = "Privacy"
    },
    MoreTileLicenses {
        override fun de() = "Lizenzen"
        override fun en() = "Licenses"
    },
    MoreTileImprint {
        override fun de() = "Impressum"
        override fun en() = "Imprint"
    },

    /**
     * The backslash escapes put quotation marks around the option name inside the literal.
     * Removing one would end the string early, and the file would not compile.
     */
    ProfileEditorOnDemandDisabled {
        override fun de() = "\"Bei Bedarf verbinden\" wurde deaktiviert, da Sie OTP aktiviert haben."
        override fun en() = "\"Connect On Demand\" was disabled, because you have enabled OTP."
    },
    ProfileEditorConnectionMonitoringDisabled {
        override fun de() = "\"Verbindungsüberwachung\" wurde deaktiviert, da Sie OTP aktiviert haben."
        override fun en() = "\"Connection Monitoring\" was disabled, because you have enabled OTP."
    },
    ProfileEditorTitle {
        override fun de() = "Profil bearbeiten"
        override fun en() = "Edit Profile"
    },
    ProfileEditorProfilename {
        override fun de() = "Profilname"
        override fun en() = "Profile Name"
    },
    ProfileEditorUsername {
        override fun de() = "Benutzername"
        override fun en() = "Username"
    },
    ProfileEditorPassword {
        override fun de() = "Passwort"
        override fun en() = "Password"
    },
    /**
     * ProfileEditor field labels. The English texts of ProfileEditorServerlist and
     * ProfileEditorDnsServer are plural while the German ones are singular, so the two languages
     * do not always agree in number.
     */
    ProfileEditorTwoFactor {
        override fun de() = "OTP aktivieren"
        override fun en() = "Enable OTP"
    },
    ProfileEditorConnectionTitle {
        override fun de() = "Verbindungseinstellungen"
        override fun en() = "Connection Settings"
    },
    ProfileEditorServerlist {
        override fun de() = "VPN-Server"
        override fun en() = "VPN-Servers"
    },
    ProfileEditorDnsServer {
        override fun de() = "DNS-Server"
        override fun en() = "DNS-Servers"
    },
    ProfileEditorRedirectGateway {
        override fun de() = "Redirect-Gateway"
        override fun en() = "Redirect-Gateway"
    },
    ProfileEditorRedirectGatewayOptions {
        override fun de() = "Redirect-Gateway Optionen"
        override fun en() = "Redirect-Gateway Options"
    },
    ProfileEditorIncludedRoutes {
        override fun de() = "Inkludierte Routen"
        override fun en() = "Included Routes"
    },
    ProfileEditorExcludedRoutes {
        override fun de() = "Exkludierte Routen"
        override fun en() = "Excluded Routes"
    },
    ProfileEditorIncludedDomains {
        override fun de() = "Inkludierte Domänen"
        override fun en() = "Included Domains"
    },
    ProfileEditorExcludedDomains {
        override fun de() = "Exkludierte Domänen"
        override fun en() = "Excluded Domains"
    },
    ProfileEditorExcludedSsids {
        override fun de() = "Exkludierte SSIDs "
        override fun en() = "Excluded SSIDs"
    },
    ProfileEditorCrypto {
        override fun de() = "Verschlüsselung"
        override fun en() = "Cipher"
    },
    ProfileEditorHash {
        override fun de() = "Authentifizierung"
        override fun en() = "Authentication"
    },
    /**
     * Identical in both languages, like WireGuardMtu further down; the two are separate constants.
     */
    ProfileEditorMTU {
        override fun de() = "MTU"
        override fun en() = "MTU"
    },
    ProfileEditorConnectRetryTime {
        override fun de() = "Wiederverbindungszeit"
        override fun en() = "Connect Retry Time"
    },
    ProfileEditorConnectRetryMax {
        override fun de() = "Maximale Verbindungsversuche"
        override fun en() = "Maximum Connection Attempts"
    },
    ProfileEditorVerbosity {
        override fun de() = "Ausführlichkeit"
        override fun en() = "Verbosity"
    },
    ProfileEditorCertificateAuthority {
        override fun de() = "Zertifizierungsstelle"
        override fun en() = "Certificate Authority"
    },
    ProfileEditorClientCertificate {
        override fun de() = "Zertifikat"
        override fun en() = "Certificate"
    },
    ProfileEditorClientKey {
        override fun de() = "Schlüssel"
        override fun en() = "Key"
    },
    /**
     * Title shown when fields are invalid. The wording is a full sentence with a period, unlike
     * the short GenericError title.
     */
    ProfileEditorErrorDialogTitle {
        override fun de() = "Achtung einige Felder beinhalten keine gültigen Werte."
        override fun en() = "Attention some fields do not contain valid values."
    },
    ProfileEditorDeleteDialogMessage {
        override fun de() = "Möchten Sie das Profil wirklich löschen?"
        override fun en() = "Do you really want to delete this profile?"
    },
    /**
     * ProfileEditorToastSave and ProfileSavedToast carry similar meaning in different words. Which
     * one appears depends on the caller, not on this enum.
     */
    ProfileEditorToastSave {
        override fun de() = "Speichern erfolgreich!"
        override fun en() = "Saving successful!"
    },
    ProfileEditorToastUnsave {
        override fun de() = "Speichern nicht möglich - bitte prüfen Sie Ihre Eingaben!"
        override fun en() = "Saving not possible - please check your entries!"
    },

    ProfileListTitle {
        override fun de() = "Profile verwalten"
        override fun en() = "Manage Profiles"
    },

    /**
     * Declared after ProfileListTitle, away from the other ProfileEditor entries. Declaration
     * order sets ordinal() and the order of entries/values(), so inserting or moving a constant
     * shifts the ordinal of every constant after it.
     */
    ProfileEditorOnDemandActive {
        override fun de() = "Bei Bedarf verbinden"
        override fun en() = "On demand active"
    },
    MoreTileHelp {
        override fun de() = "Hilfe"
        override fun en() = "Help"
    },
    VpnSuspensionDialogMessage {
        override fun de() = "Wie lange wollen Sie die VPN Verbindung unterbrechen?"
        override fun en() = "For how long do you want to disconnect the VPN connection?"
    },
    /**
     * The limit appears only as literal text, identical in both languages. Nothing in this enum
     * checks a value against it, so any check that shows this message has to use the same number
     * for text and behaviour to agree.
     */
    MinMtu {
        override fun de() = "Minimum MTU 576"
        override fun en() = "Minimum MTU 576"
    },
    MaxMtu {
        override fun de() = "Maximum MTU 1500"
        override fun en() = "Maximum MTU 1500"
    },
    InputError {
        override fun de() = "Ungültige oder unvollständige Eingabe"
        override fun en() = "Invalid or incomplete entry"
    },
    /**
     * The range is text only, the same in both languages. As with the MTU messages, no validation
     * happens here.
     */
    PortError {
        override fun de() = "Ungültige Eingabe - Portbereich ist 0 bis 49151"
        override fun en() = "Invalid entry - port range is 0 to 49151"
    },
    /**
     * Input hint texts. All but DomainHint return one literal for both languages; DomainHint
     * differs only in the ending of the sample domain.
     */
    ApplicationHint {
        override fun de() = "com.package.ext"
        override fun en() = "com.package.ext"
    },
    DomainHint {
        override fun de() = "www.domain.de"
        override fun en() = "www.domain.com"
    },
    DnsHint {
        override fun de() = "8.8.8.8"
        override fun en() = "8.8.8.8"
    },
    RemoteHint {
        override fun de() = "vpn.remote.srv / 192.168.1.1"
        override fun en() = "vpn.remote.srv / 192.168.1.1"
    },
    RouteHint {
        override fun de() = "192.168.1.1/24"
        override fun en() = "192.168.1.1/24"
    },
    SsidHint {
        override fun de() = "Free-Wifi"
        override fun en() = "Free-Wifi"
    },

    /**
     * Toast text ending with no exclamation mark, unlike ProfileEditorToastSave.
     */
    ProfileSavedToast {
        override fun de() = "Das Profil wurde gespeichert"
        override fun en() = "The profile has been saved"
    },

    DashboardChartExplanationTitle {
        override fun de() = "Erläuterung"
        override fun en() = "Explanation"
    },
    /**
     * Each language's text is built by joining several literals with +, into one string returned
     * whole. "\n\n" makes a blank line between paragraphs, so a caller showing it needs a
     * multi-line view to keep those breaks.
     */
    DashboardChartExplanation {
        override fun de() = "Jeder Punkt im 5-Minuten-Diagramm entspricht dem Mittelwert über fünf Sekunden.\n\n" +
                "Jeder Punkt im 100-Minuten-Diagramm entspricht dem Mittelwert über eine Minute.\n\n" +
                "Solange keine Verbindung aktiv ist, werden keine neuen Werte generiert und es werden " +
                "die vergangenen Daten angezeigt. Sobald eine neue Verbindung gestartet wird, fließen " +
                "die neuen Daten in die Berechnung der Mittelwerte ein. Die Anzeige bezieht sich also " +
                "auf die letzten fünf bzw. 100 Minuten mit aktiver Verbindung. Unabhängig davon, " +
                "ob es währenddessen Pausen gab."
        override fun en() = "Each point in the 5 minute diagram corresponds to the average over 5 seconds.\n\n" +
                "Each point in the 100 minute diagram corresponds to the average over 1 minute. \n\n" +
                "As long as no connection is active, no new values \u200b\u200bare generated and the past data is shown. As " +
                "soon as a new connection is started, the new data is included in the calculation of the " +
                "mean values. Therefore, the display refers to the last 5 or 100 minutes with an active connection."
    },
    DashboardStatisticOngoing {
        override fun de() = "Laufende Verbindung"
        override fun en() = "Ongoing connection"
    },
    DashboardStatisticTimeSeries {
        override fun de() = "Zeitverlauf"
        override fun en() = "Time series"
    },
    /**
     * The 5- and 100-minute labels match the two diagrams named in DashboardChartExplanation;
     * changing a period here leaves that text unchanged.
     */
    DashboardStatisticTimeSeries5Minutes {
        override fun de() = "Vergangene 5 Minuten"
        override fun en() = "Last 5 minutes"
    },
    DashboardStatisticTimeSeries100Minutes {
        override fun de() = "Vergangene 100 Minuten"
        override fun en() = "Last 100 Minutes"
    },
    /**
     * DashboardReceived through DashboardRunTime end in a bare colon with no space, so the caller
     * adds spacing before the value.
     */
    DashboardReceived {
        override fun de() = "Empfangen:"
        override fun en() = "Received:"
    },
    DashboardReceivedRate {
        override fun de() = "Empfangen pro Sekunde:"
        override fun en() = "Received per second:"
    },
    DashboardSent {
        override fun de() = "Gesendet:"
        override fun en() = "Sent:"
    },
    DashboardSentRate {
        override fun de() = "Gesendet pro Sekunde:"
        override fun en() = "Sent per second:"
    },
    DashboardRunTime {
        override fun de() = "Verbindungslaufzeit:"
        override fun en() = "Connection runtime:"
    },

    /**
     * Full-sentence status messages, each ending with a period. These are distinct from the
     * shorter ForegroundServiceNotification phrases that describe similar conditions.
     */
    VpnConnected {
        override fun de() = "Das Gerät nutzt eine VPN Verbindung."
        override fun en() = "The device is using a VPN connection."
    },
    VpnProblem {
        override fun de() = "Es liegt ein Problem mit dem VPN vor."
        override fun en() = "There is a problem with the VPN."
    },
    MissingInternet {
        override fun de() = "Fehlende Internetverbindung."
        override fun en() = "Missing internet connection."
    },
    VpnDeactivated {
        override fun de() = "VPN ist getrennt, da Sie es deaktiviert haben."
        override fun en() = "VPN is disconnected, because you have deactivated it."
    },
    ExcludedSsidConnected {
        override fun de() = "VPN ist getrennt, da Sie mit einem ausgeschlossenen Funknetzwerk verbunden sind."
        override fun en() = "VPN is disconnected, because you're connected to an excluded wireless network."
    },
    /**
     * Pairs with ForegroundServiceNotificationUncPubKeyPostNecessary above; this one ends with a
     * period in both languages.
     */
    UncPubKeyNecessary {
        override fun de() = "Der öffentliche Schlüssel der VPN-Konfiguration wurde noch nicht bestätigt."
        override fun en() = "The public key of the vpn configuration has not yet been confirmed."
    },
    PowerSaveMode {
        override fun de() = "VPN ist getrennt, da sich das Gerät im Energiesparmodus befindet."
        override fun en() = "VPN is disconnected, because the device is in powersave mode."
    },
    NoProfiles {
        override fun de() = "VPN ist getrennt, da sich keine VPN Profile auf dem Gerät befinden."
        override fun en() = "VPN is disconnected, no VPN profiles are installed on the device."
    },

    /**
     * Text for an empty notification list, with an exclamation mark in both languages.
     */
    NoNotifications {
        override fun de() = "Keine Benachrichtigungen!"
        override fun en() = "No notifications!"
    },

    UsernamePasswordNotSet {
        override fun de() = "Benutzername und Passwort setzen"
        override fun en() = "Set Username and password"
    },
    /**
     * Same text in both languages; it shares the OTP term with ProfileEditorTwoFactor.
     */
    TwoFactorCode {
        override fun de() = "OTP Code"
        override fun en() = "OTP Code"
    },
    Connect {
        override fun de() = "Verbinden"
        override fun en() = "Connect"
    },
    ConnectAndSave {
        override fun de() = "Verbinden und speichern"
        override fun en() = "Connect and save"
    },
    Back {
        override fun de() = "Zurück"
        override fun en() = "Back"
    },
    Save {
        override fun de() = "Speichern"
        override fun en() = "Save"
    },
    Caution {
        override fun de() = "Achtung"
        override fun en() = "Caution"
    },
    /**
     * Dialog body that names two choices, save or discard. The Save and Discard labels are
     * separate constants, so renaming a button does not update this sentence.
     */
    PendingChanges {
        override fun de() = "Sie haben ungespeicherte Änderungen. Bitte speichern Sie diese oder bestätigen Sie um diese zu verwerfen."
        override fun en() = "You have pending changes, please save them or confirm to discard."
    },
    Discard {
        override fun de() = "Verwerfen"
        override fun en() = "Discard"
    },
    /**
     * NoConnection, NoActiveProfile and Connected are short status labels. Connected returns the
     * same texts as VpnStateConnected.
     */
    NoConnection {
        override fun de() = "Keine Verbindung"
        override fun en() = "No connection"
    },
    NoActiveProfile {
        override fun de() = "Kein aktives Profil!"
        override fun en() = "No active Profile!"
    },
    Connected {
        override fun de() = "Verbunden"
        override fun en() = "Connected"
    },
    DiagnoseReport {
        override fun de() = "Diagnosebericht"
        override fun en() = "Diagnose Report"
    },
    /**
     * Same text in both languages; LoggingDeviceInfo and LoggingCompleteLog name the parts of the
     * log view.
     */
    LoggingTitle {
        override fun de() = "Logging"
        override fun en() = "Logging"
    },
    LoggingDeviceInfo {
        override fun de() = "Geräteinformationen"
        override fun en() = "Device Info"
    },
    LoggingCompleteLog {
        override fun de() = "Vollständiges Log"
        override fun en() = "Complete Log"
    },
    /**
     * Same texts as DiagnoseViewOpenDiagnoseButton; the two constants can be used interchangeably
     * only while their literals stay equal.
     */
    Open {
        override fun de() = "Öffnen"
        override fun en() = "Open"
    },
    ActiveProfile {
        override fun de() = "Aktives Profil:"
        override fun en() = "Active Profile:"
    },
    InternetConnection {
        override fun de() = "Internetverbindung:"
        override fun en() = "Internet Connection:"
    },
    /**
     * Its English wording differs from DiagnoseViewCheckTelnetLabel ("Server reachability"),
     * though the German text is the same.
     */
    ServerConnectivity {
        override fun de() = "Servererreichbarkeit"
        override fun en() = "Server connectivity"
    },
    ServerNameResolution {
        override fun de() = "Servernamensauflösung"
        override fun en() = "Servername resolution"
    },
    NotTested {
        override fun de() = "Nicht getestet"
        override fun en() = "Not tested"
    },
    VirtualPrivateNetwork {
        override fun de() = "Virtuelles privates Netzwerk"
        override fun en() = "Virtual Private Network"
    },
    VpnTestResult {
        override fun de() = "Informationen und Handlungsanweisungen basierend auf dem letzten Verbindungstest:"
        override fun en() = "Information and action advise based on previous connection test:"
    },
    VpnTestAdvise {
        override fun de() = "Bei Erfolg bleibt die Verbindung bestehen."
        override fun en() = "Upon success the connection remains active."
    },
    Test {
        override fun de() = "Test"
        override fun en() = "Test"
    },
    Connection {
        override fun de() = "Verbindung"
        override fun en() = "Connection"
    },
    /**
     * Contains a literal "{N}" token in both languages. Neither function fills it in, so the
     * caller must replace it, e.g. replace("{N}", "7") yields "... for 7 days". If it is left
     * unreplaced, the braces are shown as written.
     */
    LicenseGrace {
        override fun de() = "Lizenz abgelaufen. Mobile Security wird für {N} Tage weiter funktionieren."
        override fun en() = "License expired. Mobile Security will continue working for {N} days"
    },
    LicenseTerminated {
        override fun de() = "Lizenz abgelaufen"
        override fun en() = "License expired"
    },

    /**
     * Action labels. Suspend and Resume are paired wording, as are Stop and Start; which one is
     * shown is decided outside this enum.
     */
    SuspendVpn {
        override fun de() = "VPN pausieren"
        override fun en() = "Suspend VPN"
    },
    StopVpn {
        override fun de() = "VPN stoppen"
        override fun en() = "Stop VPN"
    },
    ResumeVpn {
        override fun de() = "VPN fortsetzen"
        override fun en() = "Resume VPN"
    },
    StartVpn {
        override fun de() = "VPN starten"
        override fun en() = "Start VPN"
    },
    /**
     * Shown while a connection attempt is running. The text tells the user that tapping cancels;
     * the cancelling itself is not done here.
     */
    CancelConnect {
        override fun de() = "Verbinde ... Tippen für Abbruch"
        override fun en() = "Connecting ... Press to cancel"
    },
    /**
     * Import error messages, each ending in an exclamation mark. ErrorFileExtension lists the
     * accepted file types only as text.
     */
    ErrorOvpnFileMissing {
        override fun de() = ".ovpn Datei nicht gefunden!"
        override fun en() = ".ovpn file not found!"
    },
    ErrorCAMissing {
        override fun de() = "Zertifizierungsstelle nicht gefunden!"
        override fun en() = "Certificate Authority not found!"
    },
    ErrorClientKeyMissing {
        override fun de() = "Schlüssel nicht gefunden!"
        override fun en() = "Client Key not found!"
    },
    ErrorClientCertificateMissing {
        override fun de() = "Zertifikat nicht gefunden!"
        override fun en() = "Certificate not found!"
    },
    ErrorFileExtension {
        override fun de() = "Es werden nur zip und ovpn Dateien unterstützt!"
        override fun en() = "Only zip and ovpn files are supported!"
    },
    ErrorArchiveContent {
        override fun de() = "Das Archiv enthält ungültige oder unvollständige Daten!"
        override fun en() = "The archieve contains invalid or incomplete data!"
    },
    /**
     * A question used as a dialog title. The delete button label is the separate Delete constant.
     */
    LoggingDeleteConfirmTitle {
        override fun de() = "Möchten Sie wirklich alle Einträge löschen?"
        override fun en() = "Are you sure you want to delete all entries?"
    },
    /**
     * One label per connection state. VpnStateError returns "Invalid Profile" rather than a
     * generic error word, so only that text reaches the user.
     */
    VpnStateConnecting {
        override fun de() = "Verbindungsaufbau"
        override fun en() = "Connecting"
    },
    VpnStateConnected {
        override fun de() = "Verbunden"
        override fun en() = "Connected"
    },
    VpnStateDisconnecting {
        override fun de() = "Verbindungsabbau"
        override fun en() = "Disconnecting"
    },
    VpnStateDisconnected {
        override fun de() = "Getrennt"
        override fun en() = "Disconnected"
    },
    VpnStateError {
        override fun de() = "Ungültiges Profil"
        override fun en() = "Invalid Profile"
    },
    /**
     * Label ending in ": " like Model, ready for a value to be appended.
     */
    InstallationGuid {
        override fun de() = "GUID: "
        override fun en() = "GUID: "
    },
    ErrorParsingWireGuardConfigFile {
        override fun de() = "WireGuard-Konfigurationsdatei konnte nicht geparst werden!"
        override fun en() = "Could not parse WireGuard configuration file!"
    },
    ScanQRCodeInstructions {
        override fun de() = "Bitte richten Sie die Kamera auf den QR-Code"
        override fun en() = "Scanning for QR codes"
    },
    /**
     * Labels for the fields of an interface and peer configuration. Most English texts keep the
     * section and key names, while the German ones translate them.
     */
    WireGuardInterface {
        override fun de() = "Schnittstelle"
        override fun en() = "Interface"
    },
    WireGuardPrivateKey {
        override fun de() = "Privater Schlüssel"
        override fun en() = "Private Key"
    },
    WireGuardAddresses {
        override fun de() = "Adressen"
        override fun en() = "Addresses"
    },
    WireGuardDnsServers {
        override fun de() = "DNS Server"
        override fun en() = "DNS Servers"
    },
    WireGuardMtu {
        override fun de() = "MTU"
        override fun en() = "MTU"
    },
    WireGuardPeer {
        override fun de() = "Teilnehmer"
        override fun en() = "Peer"
    },
    WireGuardPublicKey {
        override fun de() = "Öffentlicher Schlüssel"
        override fun en() = "Public Key"
    },
    WireGuardPreSharedKey {
        override fun de() = "Vorab geteilter Schlüssel"
        override fun en() = "Pre-shared Key"
    },
    WireGuardEndpoint {
        override fun de() = "Endpunkt"
        override fun en() = "Endpoint"
    },
    WireGuardAllowedIps {
        override fun de() = "Erlaubte IP-Adressen"
        override fun en() = "Allowed IPs"
    },
    WireGuardPersistentKeepalive {
        override fun de() = "Dauerhafte Aufrechterhaltung"
        override fun en() = "Persistent Keepalive"
    },
    /**
     * Includes its own parentheses and is the same in both languages, so a caller adds it after a
     * field label with a separating space.
     */
    WireGuardOptional {
        override fun de() = "(optional)"
        override fun en() = "(optional)"
    },
    /**
     * The last constant. The semicolon after its body is required because member declarations
     * follow the constant list. The same two Unicode escapes end both texts, so the appended
     * symbol does not vary by language.
     */
    UnrecognizedProfile {
        override fun de() = "Unbekanntes Profil \u26a0\ufe0f"
        override fun en() = "Unrecognized Profile \u26a0\ufe0f"
    };

    /**
     * Being abstract, de() and en() force an override in every constant above. Adding a language
     * would mean a third abstract function and a new override in every constant.
     */
    abstract fun de(): String
    /**
     * Neither function takes arguments, and each override returns a fixed literal. Repeated calls
     * on the same constant therefore always give equal strings.
     */
    abstract fun en(): String
}
