/*
 * Names the nine profile lists the editor table can show and edit.
 */
package de.zalterel.ms.agent.common.profiles.editor

enum class ProfileEditorTypes {
  Remotes,
  DnsServers,
  IncludedRoutes,
  ExcludedRoutes,
  IncludedDomains,
  ExcludedDomains,
  ExcludedApplications,
  IncludedApplications,
  ExcludedSsids;
}
