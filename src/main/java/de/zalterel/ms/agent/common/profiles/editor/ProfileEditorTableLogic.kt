/*
 * Backs a table editor for one list-valued setting of a VPN profile at a time. viewOpened fills
 * nine working lists from the bridge's submenu temp state. type then picks which list
 * getCollectionLength, addEmptyRow, tmpDelete and getUiState act on. getUiState packs the chosen
 * list into a fresh VpnProfileConfig, and viewClosed validates such a config and hands it to the
 * bridge only when it passes. With type null every table call does nothing and the length is 0.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper.Companion.isCustomEditable
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Validator

open class ProfileEditorTableLogic(
  protected val stateBridge: ProfileEditorUiStateBridge,
  protected val validator: Validator,
  protected val translator: TranslationService
) {

  /**
   * Selects the list the table methods act on; it is read on each call, so changing it switches
   * lists without reloading them.
   */
  var type: ProfileEditorTypes? = null
  /**
   * Working copies loaded by viewOpened; edits change only these lists until a config built from
   * them reaches viewClosed.
   */
  val remotes: MutableList<Remote> = mutableListOf()
  val dnsServers: MutableList<String> = mutableListOf()
  val excludedDomains: MutableList<String> = mutableListOf()
  val includedDomains: MutableList<String> = mutableListOf()
  val excludedRoutes: MutableList<String> = mutableListOf()
  val includedRoutes: MutableList<String> = mutableListOf()
  val excludedApplications: MutableList<String> = mutableListOf()
  val includedApplications: MutableList<String> = mutableListOf()
  val excludedSsids: MutableList<String> = mutableListOf()


  /**
   * Called when view appears
   */
  fun viewOpened() {
    // Runs before subMenuTempState is read, so the copies reflect whatever state entering the
    // submenu leaves. A null temp state or null list yields an empty list, and every list is
    // reloaded whatever the current type.
    stateBridge.enterSubmenu()
    remotes.clear()
    remotes.addAll(stateBridge.subMenuTempState?.openVpnConfig?.remotes ?: emptyList())
    dnsServers.clear()
    dnsServers.addAll(stateBridge.subMenuTempState?.openVpnConfig?.dnsServers ?: emptyList())
    excludedDomains.clear()
    excludedDomains.addAll(
      stateBridge.subMenuTempState?.fullyQualifiedDomainNameNetGateways ?: emptyList()
    )
    includedDomains.clear()
    includedDomains.addAll(
      stateBridge.subMenuTempState?.fullyQualifiedDomainNameVpnGateways ?: emptyList()
    )
    excludedRoutes.clear()
    excludedRoutes.addAll(stateBridge.subMenuTempState?.openVpnConfig?.excludeRoutes ?: emptyList())
    includedRoutes.clear()
    includedRoutes.addAll(stateBridge.subMenuTempState?.openVpnConfig?.includeRoutes ?: emptyList())
    excludedApplications.clear()
    excludedApplications.addAll(stateBridge.subMenuTempState?.disallowedApplications ?: emptyList())
    includedApplications.clear()
    includedApplications.addAll(stateBridge.subMenuTempState?.allowedApplications ?: emptyList())
    excludedSsids.clear()
    excludedSsids.addAll(stateBridge.subMenuTempState?.excludedWlanSsids ?: emptyList())
  }

  /**
   * Called when view disappear
   */
  open fun viewClosed(data: VpnProfileConfig) {
    // When validation fails the update is skipped with no signal to the caller, so the bridge
    // keeps its previous state.
    if (validate(data)) stateBridge.update(data)
  }

  /**
   * validate input fields
   * @return true if valid, else false
   */
  private fun validate(profile: VpnProfileConfig): Boolean {
    // Starts true and only ever turns false, and every entry is still checked after a failure. A
    // non-null validator result counts as an error. Only remotes, DNS servers and routes are
    // checked, so domains, applications and SSIDs always pass.
    var check = true
    profile.openVpnConfig?.remotes?.forEach { remote ->
      if (validator.checkHostname(remote.address ?: "") != null) check = false
      if (validator.checkPort(remote.port ?: "") != null) check = false
    }

    profile.openVpnConfig?.dnsServers?.forEach { dnsServer ->
      if (validator.checkIpAddress(dnsServer) != null) check = false
    }

    profile.openVpnConfig?.includeRoutes?.forEach { route ->
      if (validator.checkRoute(route) != null) check = false
    }

    profile.openVpnConfig?.excludeRoutes?.forEach { route ->
      if (validator.checkRoute(route) != null) check = false
    }

    return check
  }


  // region GUI

  fun isEditing(): Boolean {
    // False when there is no temp state.
    return stateBridge.subMenuTempState?.isCustomEditable() ?: false
  }

  /**
   * get collection length for selected type
   * @return collection length or 0
   */
  fun getCollectionLength(): Int {
    return when (type) {
      null -> 0
      ProfileEditorTypes.Remotes -> remotes.size
      ProfileEditorTypes.DnsServers -> dnsServers.size
      ProfileEditorTypes.IncludedRoutes -> includedRoutes.size
      ProfileEditorTypes.ExcludedRoutes -> excludedRoutes.size
      ProfileEditorTypes.IncludedDomains -> includedDomains.size
      ProfileEditorTypes.ExcludedDomains -> excludedDomains.size
      ProfileEditorTypes.ExcludedApplications -> excludedApplications.size
      ProfileEditorTypes.IncludedApplications -> includedApplications.size
      ProfileEditorTypes.ExcludedSsids -> excludedSsids.size
    }
  }

  fun addEmptyRow() {
    when (type) {
      null -> {}
      ProfileEditorTypes.Remotes -> {
        // A new remote row has two empty strings and "TCP"; if it is left like that, validate
        // checks it like any other remote.
        remotes += Remote("", "", "TCP")
      }

      ProfileEditorTypes.DnsServers -> {
        dnsServers.add("")
      }

      ProfileEditorTypes.IncludedRoutes -> {
        includedRoutes.add("")
      }

      ProfileEditorTypes.ExcludedRoutes -> {
        excludedRoutes.add("")
      }

      ProfileEditorTypes.IncludedDomains -> {
        includedDomains.add("")
      }

      ProfileEditorTypes.ExcludedDomains -> {
        excludedDomains.add("")
      }

      ProfileEditorTypes.ExcludedApplications -> {
        excludedApplications.add("")
      }

      ProfileEditorTypes.IncludedApplications -> {
        includedApplications.add("")
      }

      ProfileEditorTypes.ExcludedSsids -> {
        excludedSsids.add("")
      }
    }
  }

  fun getUiState(): VpnProfileConfig {
    // Every other field keeps its default, and only the list for the current type is set, as a
    // snapshot copy taken by toList. For type null the result holds just a default OpenVpnConfig.
    val config = VpnProfileConfig(
      openVpnConfig = OpenVpnConfig()
    )
    when (type) {
      null -> {}
      ProfileEditorTypes.Remotes -> config.openVpnConfig?.remotes = remotes.toList()
      ProfileEditorTypes.DnsServers -> config.openVpnConfig?.dnsServers = dnsServers.toList()
      ProfileEditorTypes.IncludedRoutes -> config.openVpnConfig?.includeRoutes =
        includedRoutes.toList()

      ProfileEditorTypes.ExcludedRoutes -> config.openVpnConfig?.excludeRoutes =
        excludedRoutes.toList()

      ProfileEditorTypes.IncludedDomains -> config.fullyQualifiedDomainNameVpnGateways = includedDomains.toList()
      ProfileEditorTypes.ExcludedDomains -> config.fullyQualifiedDomainNameNetGateways = excludedDomains.toList()
      ProfileEditorTypes.ExcludedApplications -> config.disallowedApplications = excludedApplications.toList()
      ProfileEditorTypes.IncludedApplications -> config.allowedApplications = includedApplications.toList()
      ProfileEditorTypes.ExcludedSsids -> config.excludedWlanSsids = excludedSsids.toList()
    }
    return config
  }


  /**
   * row must be in 0 until getCollectionLength(), or removeAt throws IndexOutOfBoundsException.
   * Later rows shift down by one, e.g. deleting row 1 of three makes the old row 2 the new row 1.
   */
  fun tmpDelete(row: Int) {
    when (type) {
      null -> {}
      ProfileEditorTypes.Remotes -> remotes.removeAt(row)
      ProfileEditorTypes.DnsServers -> dnsServers.removeAt(row)
      ProfileEditorTypes.IncludedRoutes -> includedRoutes.removeAt(row)
      ProfileEditorTypes.ExcludedRoutes -> excludedRoutes.removeAt(row)
      ProfileEditorTypes.IncludedDomains -> includedDomains.removeAt(row)
      ProfileEditorTypes.ExcludedDomains -> excludedDomains.removeAt(row)
      ProfileEditorTypes.ExcludedApplications -> excludedApplications.removeAt(row)
      ProfileEditorTypes.IncludedApplications -> includedApplications.removeAt(row)
      ProfileEditorTypes.ExcludedSsids -> excludedSsids.removeAt(row)
    }
  }

}
