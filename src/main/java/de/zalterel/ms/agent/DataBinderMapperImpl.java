/*
 * Maps this module's 30 layout resource ids and root view tags to their binding classes, and
 * binding property ids to their names, for the androidx data binding runtime. A layout id is first
 * turned into a small constant from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that constant after checking the root view's tag string. getLayoutId goes the other
 * way, from a tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are static and filled once in static initializers, so instances
 * hold no state of their own. The constants, both layout tables and the switch cases must list the
 * same layouts with the same tag strings, or a layout resolves in one direction but not the other.
 */
package de.zalterel.ms.agent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.databinding.ActivityAppWidgetSettingsBindingImpl;
import de.zalterel.ms.agent.databinding.ActivityMainBindingImpl;
import de.zalterel.ms.agent.databinding.DialogCredentialsBindingImpl;
import de.zalterel.ms.agent.databinding.DialogImportOptionsBindingImpl;
import de.zalterel.ms.agent.databinding.DialogTicketBindingImpl;
import de.zalterel.ms.agent.databinding.DialogTwoFactorBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentDashboardBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentDiagnoseBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentMoreBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentNotificationsBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentProfileEditorBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentProfileEditorTableBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentProfileListBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentQrscanBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentSelectedLogBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentSettingsBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentWebviewBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentWireguardInterfaceBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentWireguardPeerBindingImpl;
import de.zalterel.ms.agent.databinding.FragmentWireguardProfileEditorBindingImpl;
import de.zalterel.ms.agent.databinding.TilebuttonBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderApplicationBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderAppwidgetsettingvpnprofileBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderDnsBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderDomainBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderLogBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderRemoteBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderRouteBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderSsidBindingImpl;
import de.zalterel.ms.agent.databinding.ViewholderVpnprofileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper. A return of null from getDataBinder or
 * convertBrIdToString, or 0 from getLayoutId, signals that the id or tag is not one of the entries
 * listed in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on 0 meaning "not one of these layouts". The values run from 1 to 30 with
   * no gaps.
   */
  private static final int LAYOUT_ACTIVITYAPPWIDGETSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGCREDENTIALS = 3;

  private static final int LAYOUT_DIALOGIMPORTOPTIONS = 4;

  private static final int LAYOUT_DIALOGTICKET = 5;

  private static final int LAYOUT_DIALOGTWOFACTOR = 6;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 7;

  private static final int LAYOUT_FRAGMENTDIAGNOSE = 8;

  private static final int LAYOUT_FRAGMENTMORE = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 10;

  private static final int LAYOUT_FRAGMENTPROFILEEDITOR = 11;

  private static final int LAYOUT_FRAGMENTPROFILEEDITORTABLE = 12;

  private static final int LAYOUT_FRAGMENTPROFILELIST = 13;

  private static final int LAYOUT_FRAGMENTQRSCAN = 14;

  private static final int LAYOUT_FRAGMENTSELECTEDLOG = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  private static final int LAYOUT_FRAGMENTWIREGUARDINTERFACE = 18;

  private static final int LAYOUT_FRAGMENTWIREGUARDPEER = 19;

  private static final int LAYOUT_FRAGMENTWIREGUARDPROFILEEDITOR = 20;

  private static final int LAYOUT_TILEBUTTON = 21;

  private static final int LAYOUT_VIEWHOLDERAPPLICATION = 22;

  private static final int LAYOUT_VIEWHOLDERAPPWIDGETSETTINGVPNPROFILE = 23;

  private static final int LAYOUT_VIEWHOLDERDNS = 24;

  private static final int LAYOUT_VIEWHOLDERDOMAIN = 25;

  private static final int LAYOUT_VIEWHOLDERLOG = 26;

  private static final int LAYOUT_VIEWHOLDERREMOTE = 27;

  private static final int LAYOUT_VIEWHOLDERROUTE = 28;

  private static final int LAYOUT_VIEWHOLDERSSID = 29;

  /**
   * The highest constant, 30, equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_VIEWHOLDERVPNPROFILE = 30;

  /**
   * Keyed by R.layout resource id and valued by the constants above, so any resource id not stored
   * here reads back as 0. SparseIntArray keeps its keys sorted and finds them by binary search,
   * without boxing either side.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each layout appears once. A second put for the same resource id would overwrite the first
    // rather than add a row. Every layout added here also needs a switch case in getDataBinder and
    // a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_widget_settings, LAYOUT_ACTIVITYAPPWIDGETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credentials, LAYOUT_DIALOGCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_options, LAYOUT_DIALOGIMPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket, LAYOUT_DIALOGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_factor, LAYOUT_DIALOGTWOFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnose, LAYOUT_FRAGMENTDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_editor, LAYOUT_FRAGMENTPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_editor_table, LAYOUT_FRAGMENTPROFILEEDITORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_list, LAYOUT_FRAGMENTPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrscan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_log, LAYOUT_FRAGMENTSELECTEDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wireguard_interface, LAYOUT_FRAGMENTWIREGUARDINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wireguard_peer, LAYOUT_FRAGMENTWIREGUARDPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wireguard_profile_editor, LAYOUT_FRAGMENTWIREGUARDPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tilebutton, LAYOUT_TILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_application, LAYOUT_VIEWHOLDERAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_appwidgetsettingvpnprofile, LAYOUT_VIEWHOLDERAPPWIDGETSETTINGVPNPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_dns, LAYOUT_VIEWHOLDERDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_domain, LAYOUT_VIEWHOLDERDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_log, LAYOUT_VIEWHOLDERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_remote, LAYOUT_VIEWHOLDERREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_route, LAYOUT_VIEWHOLDERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ssid, LAYOUT_VIEWHOLDERSSID);
    // Last of 30 puts, matching the capacity of 30 passed to the constructor, so the array holds
    // every entry without growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_vpnprofile, LAYOUT_VIEWHOLDERVPNPROFILE);
  }

  /**
   * Builds the binding for one view and its layout id. Example: R.layout.fragment_dashboard maps
   * to 7, a root tagged "layout/fragment_dashboard_0" matches case 7, and a
   * FragmentDashboardBindingImpl is returned. An id not in the table yields null. A known id on an
   * untagged view throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the id is not one of these layouts, since no constant is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips straight to the final return null, so the view's tag is never read for a layout
    // id that does not belong here.
    if(localizedLayoutId > 0) {
      // Only this view's own tag is inspected; child views are not examined in this method.
      final Object tag = view.getTag();
      // A known layout with an untagged view cannot be matched to any case, so it fails here,
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. equals is called on the literal, so a
      // tag that is not a String, or a String with other text, falls through to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPWIDGETSETTINGS: {
          // Only the _0 form of the tag is accepted. For example, a view tagged
          // "layout/activity_app_widget_settings_1" reaches the throw below.
          if ("layout/activity_app_widget_settings_0".equals(tag)) {
            return new ActivityAppWidgetSettingsBindingImpl(bindingComponent, view);
          }
          // The message adds the received tag by string concatenation, which calls its toString,
          // so a non-String tag still shows up in the text.
          throw new IllegalArgumentException("The tag for activity_app_widget_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDENTIALS: {
          if ("layout/dialog_credentials_0".equals(tag)) {
            return new DialogCredentialsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTOPTIONS: {
          if ("layout/dialog_import_options_0".equals(tag)) {
            return new DialogImportOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKET: {
          if ("layout/dialog_ticket_0".equals(tag)) {
            return new DialogTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOFACTOR: {
          if ("layout/dialog_two_factor_0".equals(tag)) {
            return new DialogTwoFactorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_factor is invalid. Received: " + tag);
        }
        // Same pattern as every case: one tag string, one binding class. Renaming the layout means
        // changing the constant name, the literal here and the key in InnerLayoutIdLookup
        // together.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSE: {
          if ("layout/fragment_diagnose_0".equals(tag)) {
            return new FragmentDiagnoseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITOR: {
          if ("layout/fragment_profile_editor_0".equals(tag)) {
            return new FragmentProfileEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITORTABLE: {
          if ("layout/fragment_profile_editor_table_0".equals(tag)) {
            return new FragmentProfileEditorTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_editor_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELIST: {
          if ("layout/fragment_profile_list_0".equals(tag)) {
            return new FragmentProfileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if ("layout/fragment_qrscan_0".equals(tag)) {
            return new FragmentQrscanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrscan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDLOG: {
          if ("layout/fragment_selected_log_0".equals(tag)) {
            return new FragmentSelectedLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIREGUARDINTERFACE: {
          if ("layout/fragment_wireguard_interface_0".equals(tag)) {
            return new FragmentWireguardInterfaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wireguard_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIREGUARDPEER: {
          if ("layout/fragment_wireguard_peer_0".equals(tag)) {
            return new FragmentWireguardPeerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wireguard_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIREGUARDPROFILEEDITOR: {
          if ("layout/fragment_wireguard_profile_editor_0".equals(tag)) {
            return new FragmentWireguardProfileEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wireguard_profile_editor is invalid. Received: " + tag);
        }
        // Case 21. The tag literal and the key at the matching line of InnerLayoutIdLookup must be
        // the same string, or getLayoutId would find the layout but this method would reject its
        // tag.
        case  LAYOUT_TILEBUTTON: {
          if ("layout/tilebutton_0".equals(tag)) {
            return new TilebuttonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tilebutton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERAPPLICATION: {
          if ("layout/viewholder_application_0".equals(tag)) {
            return new ViewholderApplicationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_application is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERAPPWIDGETSETTINGVPNPROFILE: {
          if ("layout/viewholder_appwidgetsettingvpnprofile_0".equals(tag)) {
            return new ViewholderAppwidgetsettingvpnprofileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_appwidgetsettingvpnprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDNS: {
          if ("layout/viewholder_dns_0".equals(tag)) {
            return new ViewholderDnsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dns is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMAIN: {
          if ("layout/viewholder_domain_0".equals(tag)) {
            return new ViewholderDomainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLOG: {
          if ("layout/viewholder_log_0".equals(tag)) {
            return new ViewholderLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_log is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERREMOTE: {
          if ("layout/viewholder_remote_0".equals(tag)) {
            return new ViewholderRemoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERROUTE: {
          if ("layout/viewholder_route_0".equals(tag)) {
            return new ViewholderRouteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_route is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSSID: {
          if ("layout/viewholder_ssid_0".equals(tag)) {
            return new ViewholderSsidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_ssid is invalid. Received: " + tag);
        }
        // Last case. There is no default branch, but each of the 30 values in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so any positive constant returns or throws before
        // leaving the switch.
        case  LAYOUT_VIEWHOLDERVPNPROFILE: {
          if ("layout/viewholder_vpnprofile_0".equals(tag)) {
            return new ViewholderVpnprofileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_vpnprofile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found, because every switch case returns or throws.
    return null;
  }

  /**
   * Variant taking several views for one layout. A null or empty array returns null at once. For a
   * known layout id, the first view's tag must be non-null or RuntimeException is thrown. No
   * layout is dispatched here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length checks keep views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/fragment_more_0" gives R.layout.fragment_more, while "layout/fragment_more_1", or any
   * string not among the 30 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is never touched, so its table is not
    // built just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The table is
    // therefore filled lazily and once, on the first non-null lookup, and the JVM's
    // class-initialization rules make that step thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup. For example, 68 gives "name"
   * and 0 gives "_all". Any id outside 0 to 148 returns null, because SparseArray.get yields null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call triggers InnerBrLookup's static initializer, so the 149
    // names are stored only when a conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and property ids the data binding runtime also consults.
   * Here that is only the base adapters mapper from the androidx data binding library. Each call
   * creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property id to name table. As a nested class, it is initialized apart from
   * DataBinderMapperImpl, only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 149 equals the number of entries, ids 0 through 148, so the array is sized to hold
     * them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(149);

    static {
      // Id 0 is "_all". The ids from 1 up follow the names in String order, where uppercase sorts
      // before lowercase. For example, runTimeTitle at 105 comes before runtime at 106, and
      // sentRateTitle at 109 before sentTitle at 110.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeProfile");
      sKeys.put(2, "activeProfileValue");
      sKeys.put(3, "addIsVisible");
      sKeys.put(4, "addProfileVisibility");
      sKeys.put(5, "address");
      sKeys.put(6, "addresses");
      sKeys.put(7, "advisorText");
      sKeys.put(8, "allowAddProfiles");
      sKeys.put(9, "allowEdit");
      sKeys.put(10, "allowEditMonitoring");
      sKeys.put(11, "allowVPNSuspend");
      sKeys.put(12, "allowedIps");
      sKeys.put(13, "application");
      sKeys.put(14, "authenticationSpinnerSelection");
      sKeys.put(15, "background");
      sKeys.put(16, "backgroundColor");
      sKeys.put(17, "bottomNavigationBarVisibility");
      sKeys.put(18, "buttonVisibility");
      sKeys.put(19, "certificateAuthorityDisplayName");
      sKeys.put(20, "certificateDisplayName");
      sKeys.put(21, "checked");
      sKeys.put(22, "cipherSpinnerSelection");
      sKeys.put(23, "connectRetry");
      sKeys.put(24, "connectRetryMax");
      sKeys.put(25, "connection");
      sKeys.put(26, "connectionControlVisibility");
      sKeys.put(27, "connectionImageViewResource");
      sKeys.put(28, "connectionStateImageViewResource");
      sKeys.put(29, "connectivityTestButtonEnabled");
      sKeys.put(30, "connectivityTestButtonText");
      sKeys.put(31, "connectivityTestProgressbarVisibility");
      sKeys.put(32, "content");
      sKeys.put(33, "dashboardStatisticTimeSeries");
      sKeys.put(34, "dashboardStatisticTimeSeries100Minutes");
      sKeys.put(35, "dashboardStatisticTimeSeries5Minutes");
      sKeys.put(36, "destinationId");
      sKeys.put(37, "developerMode");
      sKeys.put(38, "diagnoseReport");
      sKeys.put(39, "dns");
      sKeys.put(40, "dnsServers");
      sKeys.put(41, "domain");
      sKeys.put(42, "endpoint");
      sKeys.put(43, "excludeFromPowerSaver");
      sKeys.put(44, "excludeLocalWlan");
      sKeys.put(45, "excludedApplications");
      sKeys.put(46, "excludedIps");
      sKeys.put(47, "forceDark");
      sKeys.put(48, "fragmentTitle");
      sKeys.put(49, "hint");
      sKeys.put(50, "imageResource");
      sKeys.put(51, "includedApplications");
      sKeys.put(52, "inputErrorVisibility");
      sKeys.put(53, "inputHostErrorVisibility");
      sKeys.put(54, "inputPortErrorVisibility");
      sKeys.put(55, "interfaceData");
      sKeys.put(56, "internetConnection");
      sKeys.put(57, "ip");
      sKeys.put(58, "keyDisplayName");
      sKeys.put(59, "licenseRefreshcallback");
      sKeys.put(60, "licenseRequired");
      sKeys.put(61, "listenPort");
      sKeys.put(62, "logentry");
      sKeys.put(63, "logoVisibility");
      sKeys.put(64, "longerData");
      sKeys.put(65, "monitoring");
      sKeys.put(66, "mtu");
      sKeys.put(67, "mtuWarning");
      // Ids are dense, so each name's id is its position in the sorted list. Inserting a name in
      // the middle would shift every later id by one.
      sKeys.put(68, "name");
      sKeys.put(69, "notTested");
      sKeys.put(70, "notification");
      sKeys.put(71, "open");
      sKeys.put(72, "otp");
      sKeys.put(73, "packageName");
      sKeys.put(74, "passWord");
      sKeys.put(75, "pauseButtonFunctionSpinnerSelection");
      sKeys.put(76, "pauseImageResource");
      sKeys.put(77, "pauseText");
      sKeys.put(78, "peerData");
      sKeys.put(79, "persistentKeepalive");
      sKeys.put(80, "port");
      sKeys.put(81, "preSharedKey");
      sKeys.put(82, "privateKey");
      sKeys.put(83, "profileData");
      sKeys.put(84, "profileName");
      sKeys.put(85, "progress");
      sKeys.put(86, "progressBarVisibility");
      sKeys.put(87, "protocol");
      sKeys.put(88, "publicIpButtonEnabled");
      sKeys.put(89, "publicIpProgressbarVisibility");
      sKeys.put(90, "publicIpTestButtonText");
      sKeys.put(91, "publicIpTestResultText");
      sKeys.put(92, "publicKey");
      sKeys.put(93, "received");
      sKeys.put(94, "receivedRate");
      sKeys.put(95, "receivedRateTitle");
      sKeys.put(96, "receivedTitle");
      sKeys.put(97, "recentData");
      sKeys.put(98, "redirectGateway");
      sKeys.put(99, "redirectGatewaySpinnerEnabled");
      sKeys.put(100, "redirectGatewaySpinnerSelection");
      sKeys.put(101, "refreshLicenseInfo");
      sKeys.put(102, "refreshLicenseVisibility");
      sKeys.put(103, "remote");
      sKeys.put(104, "route");
      sKeys.put(105, "runTimeTitle");
      sKeys.put(106, "runtime");
      sKeys.put(107, "sent");
      sKeys.put(108, "sentRate");
      sKeys.put(109, "sentRateTitle");
      sKeys.put(110, "sentTitle");
      sKeys.put(111, "serverConnectTestVisibility");
      sKeys.put(112, "serverConnectivity");
      sKeys.put(113, "serverConnectivityImageResource");
      sKeys.put(114, "serverConnectivityImageViewVisibility");
      sKeys.put(115, "serverConnectivityTestResultTextViewVisibility");
      sKeys.put(116, "serverNameResolution");
      sKeys.put(117, "serverNameResolutionImageResource");
      sKeys.put(118, "serverNameResolutionImageViewVisibility");
      sKeys.put(119, "serverNameResolutionTestResultTextViewVisibility");
      sKeys.put(120, "showMark");
      sKeys.put(121, "ssid");
      sKeys.put(122, "statisticTitle");
      sKeys.put(123, "status");
      sKeys.put(124, "statusValue");
      sKeys.put(125, "subtitle");
      sKeys.put(126, "tag");
      sKeys.put(127, "text");
      sKeys.put(128, "ticketId");
      sKeys.put(129, "tilebutton");
      sKeys.put(130, "title");
      sKeys.put(131, "token");
      sKeys.put(132, "transparency");
      sKeys.put(133, "url");
      sKeys.put(134, "userName");
      sKeys.put(135, "verbositySpinnerSelection");
      sKeys.put(136, "viewmodel");
      sKeys.put(137, "virtualPrivateNetwork");
      sKeys.put(138, "vpnConnectionTestImageResource");
      sKeys.put(139, "vpnConnectionTestImageResourceVisibility");
      sKeys.put(140, "vpnConnectionTestResultTextViewVisibility");
      sKeys.put(141, "vpnTestButtonEnabled");
      sKeys.put(142, "vpnTestButtonText");
      sKeys.put(143, "vpnTestProgressbarVisibility");
      sKeys.put(144, "vpnTestResult");
      sKeys.put(145, "vpnprofile");
      sKeys.put(146, "warned");
      sKeys.put(147, "warning");
      // The last id is 148, so convertBrIdToString(149) or any higher id returns null.
      sKeys.put(148, "widget");
    }
  }

  /**
   * Holds the tag string to R.layout id table that getLayoutId reads. Its keys must be the same
   * strings the switch in getDataBinder compares, so a tag found here also builds a binding there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix. Values are
     * resource ids, not the internal constants 1 to 30 used by the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // One entry per layout. A duplicate key would replace the earlier value rather than add a
      // second row, and get matches only the exact string.
      sKeys.put("layout/activity_app_widget_settings_0", R.layout.activity_app_widget_settings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_credentials_0", R.layout.dialog_credentials);
      sKeys.put("layout/dialog_import_options_0", R.layout.dialog_import_options);
      sKeys.put("layout/dialog_ticket_0", R.layout.dialog_ticket);
      sKeys.put("layout/dialog_two_factor_0", R.layout.dialog_two_factor);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_diagnose_0", R.layout.fragment_diagnose);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_editor_0", R.layout.fragment_profile_editor);
      sKeys.put("layout/fragment_profile_editor_table_0", R.layout.fragment_profile_editor_table);
      sKeys.put("layout/fragment_profile_list_0", R.layout.fragment_profile_list);
      sKeys.put("layout/fragment_qrscan_0", R.layout.fragment_qrscan);
      sKeys.put("layout/fragment_selected_log_0", R.layout.fragment_selected_log);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_wireguard_interface_0", R.layout.fragment_wireguard_interface);
      sKeys.put("layout/fragment_wireguard_peer_0", R.layout.fragment_wireguard_peer);
      sKeys.put("layout/fragment_wireguard_profile_editor_0", R.layout.fragment_wireguard_profile_editor);
      sKeys.put("layout/tilebutton_0", R.layout.tilebutton);
      sKeys.put("layout/viewholder_application_0", R.layout.viewholder_application);
      sKeys.put("layout/viewholder_appwidgetsettingvpnprofile_0", R.layout.viewholder_appwidgetsettingvpnprofile);
      sKeys.put("layout/viewholder_dns_0", R.layout.viewholder_dns);
      sKeys.put("layout/viewholder_domain_0", R.layout.viewholder_domain);
      sKeys.put("layout/viewholder_log_0", R.layout.viewholder_log);
      sKeys.put("layout/viewholder_remote_0", R.layout.viewholder_remote);
      sKeys.put("layout/viewholder_route_0", R.layout.viewholder_route);
      sKeys.put("layout/viewholder_ssid_0", R.layout.viewholder_ssid);
      // Last of the 30 keys, one for each constant and switch case above. A layout added elsewhere
      // but not here would build bindings while getLayoutId still returned 0 for its tag.
      sKeys.put("layout/viewholder_vpnprofile_0", R.layout.viewholder_vpnprofile);
    }
  }
}
