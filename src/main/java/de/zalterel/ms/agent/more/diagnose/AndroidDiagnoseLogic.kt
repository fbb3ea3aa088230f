/*
 * Supplies an injectable Android form of DiagnoseLogic. The constructor takes twelve services and
 * passes each one unchanged, in the same order, to the DiagnoseLogic constructor. The class adds
 * no members or behaviour of its own.
 */
package de.zalterel.ms.agent.more.diagnose

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.more.diagnose.DiagnoseLogic
import de.zalterel.ms.agent.common.more.diagnose.ReportBrowserOpener
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.DNSService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.RestService
import de.zalterel.ms.agent.common.service.TelnetService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

import javax.inject.Inject

class AndroidDiagnoseLogic @Inject constructor(
  opener: ReportBrowserOpener,
  telnetService: TelnetService,
  dnsService: DNSService,
  connectionStateService: ConnectionStateService,
  profileService: ProfileService,
  loggingService: LoggingService,
  loggingEnabled: LoggingEnabledPersistenceService,
  vpnManagementService: VpnManagementService,
  dialogService: DialogService,
  translator: TranslationService,
  credentialsLogic: CredentialsDialogLogic,
  restService: RestService
) :
  DiagnoseLogic(
    opener,
    telnetService,
    dnsService,
    connectionStateService,
    profileService,
    loggingService,
    loggingEnabled,
    vpnManagementService,
    dialogService,
    translator,
    credentialsLogic,
    restService
  )
