/*
 * Assigns each bindable property name a fixed int id, numbered consecutively from 0 to 148 with
 * the names sorted by case-sensitive character code. Code that must say which property changed
 * passes one of these constants instead of a string. The numbers mean nothing beyond identity, so
 * callers should always use the names: inserting a new name at its sorted place would shift the
 * ids that follow it.
 */
package de.zalterel.ms.agent;

/**
 * Holds only static int constants, with no instance state or methods, so nothing here ever needs
 * constructing.
 */
public class BR {
  /**
   * Id 0 is the one Android Data Binding reports from notifyChange(), meaning that every bound
   * property may have changed. The leading underscore also sorts it ahead of all the lowercase
   * names.
   */
  public static final int _all = 0;

  public static final int activeProfile = 1;

  public static final int activeProfileValue = 2;

  /**
   * allowVPNSuspend (11) comes before allowedIps (12) because uppercase 'V' has a lower character
   * code than lowercase 'e'. The order is by code point, not dictionary order.
   */
  public static final int addIsVisible = 3;

  public static final int addProfileVisibility = 4;

  public static final int address = 5;

  public static final int addresses = 6;

  public static final int advisorText = 7;

  public static final int allowAddProfiles = 8;

  public static final int allowEdit = 9;

  public static final int allowEditMonitoring = 10;

  public static final int allowVPNSuspend = 11;

  public static final int allowedIps = 12;

  public static final int application = 13;

  /**
   * The three dashboard ids sort as text, so the 100Minutes variant (34) comes before the 5Minutes
   * one (35): the character '1' is compared with '5', not the number 100 with 5.
   */
  public static final int authenticationSpinnerSelection = 14;

  public static final int background = 15;

  public static final int backgroundColor = 16;

  public static final int bottomNavigationBarVisibility = 17;

  public static final int buttonVisibility = 18;

  public static final int certificateAuthorityDisplayName = 19;

  public static final int certificateDisplayName = 20;

  public static final int checked = 21;

  public static final int cipherSpinnerSelection = 22;

  public static final int connectRetry = 23;

  public static final int connectRetryMax = 24;

  /**
   * connectRetry (23) and connectRetryMax (24) come before connection (25) because 'R' sorts below
   * 'i' at the eighth character.
   */
  public static final int connection = 25;

  public static final int connectionControlVisibility = 26;

  public static final int connectionImageViewResource = 27;

  public static final int connectionStateImageViewResource = 28;

  public static final int connectivityTestButtonEnabled = 29;

  public static final int connectivityTestButtonText = 30;

  public static final int connectivityTestProgressbarVisibility = 31;

  public static final int content = 32;

  public static final int dashboardStatisticTimeSeries = 33;

  public static final int dashboardStatisticTimeSeries100Minutes = 34;

  public static final int dashboardStatisticTimeSeries5Minutes = 35;

  public static final int destinationId = 36;

  public static final int developerMode = 37;

  public static final int diagnoseReport = 38;

  public static final int dns = 39;

  public static final int dnsServers = 40;

  public static final int domain = 41;

  public static final int endpoint = 42;

  public static final int excludeFromPowerSaver = 43;

  public static final int excludeLocalWlan = 44;

  public static final int excludedApplications = 45;

  public static final int excludedIps = 46;

  public static final int forceDark = 47;

  public static final int fragmentTitle = 48;

  public static final int hint = 49;

  public static final int imageResource = 50;

  public static final int includedApplications = 51;

  public static final int inputErrorVisibility = 52;

  public static final int inputHostErrorVisibility = 53;

  public static final int inputPortErrorVisibility = 54;

  public static final int interfaceData = 55;

  public static final int internetConnection = 56;

  public static final int ip = 57;

  public static final int keyDisplayName = 58;

  /**
   * The lowercase 'c' in licenseRefreshcallback is part of the name; a name spelled with different
   * case counts as a different name and sorts to a different place.
   */
  public static final int licenseRefreshcallback = 59;

  public static final int licenseRequired = 60;

  public static final int listenPort = 61;

  public static final int logentry = 62;

  public static final int logoVisibility = 63;

  public static final int longerData = 64;

  public static final int monitoring = 65;

  public static final int mtu = 66;

  public static final int mtuWarning = 67;

  public static final int name = 68;

  /**
   * notTested (69) comes before notification (70) because uppercase 'T' sorts below lowercase 'i'.
   */
  public static final int notTested = 69;

  public static final int notification = 70;

  public static final int open = 71;

  public static final int otp = 72;

  public static final int packageName = 73;

  public static final int passWord = 74;

  public static final int pauseButtonFunctionSpinnerSelection = 75;

  public static final int pauseImageResource = 76;

  public static final int pauseText = 77;

  public static final int peerData = 78;

  public static final int persistentKeepalive = 79;

  public static final int port = 80;

  public static final int preSharedKey = 81;

  public static final int privateKey = 82;

  public static final int profileData = 83;

  public static final int profileName = 84;

  public static final int progress = 85;

  public static final int progressBarVisibility = 86;

  public static final int protocol = 87;

  public static final int publicIpButtonEnabled = 88;

  public static final int publicIpProgressbarVisibility = 89;

  public static final int publicIpTestButtonText = 90;

  public static final int publicIpTestResultText = 91;

  public static final int publicKey = 92;

  public static final int received = 93;

  /**
   * A name comes right before any longer name it is a prefix of: receivedRate (94),
   * receivedRateTitle (95), then receivedTitle (96), since 'R' sorts below 'T'.
   */
  public static final int receivedRate = 94;

  public static final int receivedRateTitle = 95;

  public static final int receivedTitle = 96;

  public static final int recentData = 97;

  public static final int redirectGateway = 98;

  public static final int redirectGatewaySpinnerEnabled = 99;

  public static final int redirectGatewaySpinnerSelection = 100;

  public static final int refreshLicenseInfo = 101;

  public static final int refreshLicenseVisibility = 102;

  public static final int remote = 103;

  public static final int route = 104;

  /**
   * runTimeTitle (105) and runtime (106) are distinct ids despite their similar spelling, and the
   * uppercase 'T' places runTimeTitle first.
   */
  public static final int runTimeTitle = 105;

  public static final int runtime = 106;

  public static final int sent = 107;

  public static final int sentRate = 108;

  public static final int sentRateTitle = 109;

  public static final int sentTitle = 110;

  /**
   * serverConnectTestVisibility (111) comes before serverConnectivity (112) because 'T' sorts
   * below 'i' after the shared prefix serverConnect.
   */
  public static final int serverConnectTestVisibility = 111;

  public static final int serverConnectivity = 112;

  public static final int serverConnectivityImageResource = 113;

  public static final int serverConnectivityImageViewVisibility = 114;

  public static final int serverConnectivityTestResultTextViewVisibility = 115;

  public static final int serverNameResolution = 116;

  public static final int serverNameResolutionImageResource = 117;

  public static final int serverNameResolutionImageViewVisibility = 118;

  public static final int serverNameResolutionTestResultTextViewVisibility = 119;

  public static final int showMark = 120;

  public static final int ssid = 121;

  public static final int statisticTitle = 122;

  public static final int status = 123;

  public static final int statusValue = 124;

  public static final int subtitle = 125;

  public static final int tag = 126;

  public static final int text = 127;

  public static final int ticketId = 128;

  /**
   * tilebutton (129) comes before title (130) because 'l' sorts below 't' at the fourth character.
   */
  public static final int tilebutton = 129;

  public static final int title = 130;

  public static final int token = 131;

  public static final int transparency = 132;

  public static final int url = 133;

  public static final int userName = 134;

  public static final int verbositySpinnerSelection = 135;

  public static final int viewmodel = 136;

  public static final int virtualPrivateNetwork = 137;

  public static final int vpnConnectionTestImageResource = 138;

  public static final int vpnConnectionTestImageResourceVisibility = 139;

  public static final int vpnConnectionTestResultTextViewVisibility = 140;

  public static final int vpnTestButtonEnabled = 141;

  public static final int vpnTestButtonText = 142;

  public static final int vpnTestProgressbarVisibility = 143;

  public static final int vpnTestResult = 144;

  /**
   * vpnprofile (145) follows all the vpnConnection and vpnTest names because lowercase 'p' has a
   * higher code than uppercase 'C' and 'T'.
   */
  public static final int vpnprofile = 145;

  public static final int warned = 146;

  public static final int warning = 147;

  /**
   * widget is the highest id at 148, so the table holds 149 ids, from 0 through 148, with no gaps
   * and no duplicates.
   */
  public static final int widget = 148;
}
