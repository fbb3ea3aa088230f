/*
 * Hosts the app's navigation graph behind a toolbar and bottom navigation bar, and handles VPN
 * permission, file-picker results and intents sent to the running activity. onCreate must inflate
 * the binding, initialise the view model and wire the NavController before anything else runs;
 * every destination change then writes the id, bar visibility, logo visibility and title into the
 * shared view model. Bottom-bar taps and the toolbar up button let the two profile editors run
 * their own back handling before navigation continues. The restrictions receiver is registered in
 * onResume and unregistered in onPause, so it only listens while the activity is in the
 * foreground.
 */
package de.zalterel.ms.agent

import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.EulaPersistenceService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.StartStopLogic
import de.zalterel.ms.agent.constants.RequestCode
import de.zalterel.ms.agent.databinding.ActivityMainBinding
import de.zalterel.ms.agent.more.MoreTile
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver
import de.zalterel.ms.agent.service.FileService
import de.zalterel.ms.agent.service.ProcessProfileDownloadService
import de.zalterel.ms.agent.service.ProfileBackButtonCallback
import de.zalterel.ms.agent.service.UserManagerService
import de.zalterel.ms.agent.service.WireGuardProfileBackButtonCallback
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogFragment
import de.zalterel.ms.agent.service.dialogs.TwoFactorDialogFragment
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener
{
    // Registered in onResume and unregistered in onPause, so it receives restriction changes only
    // while this activity is resumed.
    @Inject lateinit var appRestrictionsReceiver: AppRestrictionsReceiver
    @Inject lateinit var eulaPersistenceService: EulaPersistenceService
    // Gets the bottom-bar navigation as a callback when the profile editor is showing, so the
    // editor decides when that navigation runs.
    @Inject lateinit var editorLogic: AndroidProfileEditorLogic
    @Inject lateinit var logging: LoggingService
    @Inject lateinit var keyValuePersistenceService: KeyValuePersistenceService
    @Inject lateinit var fileService: FileService
    @Inject lateinit var processProfileDownloadService: ProcessProfileDownloadService
    @Inject lateinit var privacyPersistenceService: PrivacyPersistenceService
    @Inject lateinit var vpnManagementService: VpnManagementService
    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var startStopLogic: StartStopLogic
    // Its isVpnConfigForbidden flag blocks the VPN permission request in onNewIntent.
    @Inject lateinit var userManagerService: UserManagerService

    // Holds the destination id, visibilities and title that onDestinationChanged writes and the
    // layout binding reads.
    private val viewmodel by viewModels<MainViewModel>()

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    // These four destinations are top level: the toolbar shows no up arrow on them, and the
    // bottom-bar listener only reacts to these ids. No drawer is attached, and the fallback
    // returns false when navigateUp has nowhere to go.
    private val appBarConfiguration = AppBarConfiguration.Builder(
        R.id.navigation_dashboard,
        R.id.navigation_profile_list,
        R.id.navigation_notifications,
        R.id.navigation_more
    ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the binding observe lifecycle-aware values with this activity's lifecycle.
        binding.lifecycleOwner = this

        // set new app bar in main activity
        setSupportActionBar(binding.newToolbar)
        // Sets the display options to custom-view only, which clears the title and home flags;
        // setupActionBarWithNavController at the end of onCreate later shows or hides the up
        // arrow.
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

        // The view model is initialised with this activity before it is handed to the binding, so
        // the layout never sees an uninitialised model.
        viewmodel.myInit(this)
        binding.viewmodel = viewmodel

        // The cast throws if the container holds no NavHostFragment, so the layout must provide
        // one under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navView: BottomNavigationView = binding.navView
        navView.setupWithNavController(navController)

        // NavController calls the listener right away for the current destination, so the title
        // and visibilities are set at startup.
        navController.addOnDestinationChangedListener(this)

        // Replaces the item listener that setupWithNavController installed. Returning false leaves
        // the checked item to the destination listener that setupWithNavController also added.
        // Taps on ids outside the top-level set do nothing.
        binding.navView.setOnItemSelectedListener { item ->

            if (appBarConfiguration.topLevelDestinations.contains(item.itemId))
            {
                // Deferred as a lambda so an editor can run it after its own back handling. For
                // example, with the stack dashboard → profile list → editor, tapping the profile
                // list pops that entry and everything above it, then pushes a fresh profile list.
                val navigationHandler = {
                    // remove the touched top level destination from the back stack and navigate to it again
                    navController.popBackStack(item.itemId, true)
                    navController.navigate(item.itemId)
                }

                // If a profile editor is shown, its back button handling runs before the navigation
                val destinationId = navController.currentDestination?.id

                // The editor gets the handler instead of navigating directly, so its back logic
                // runs first.
                if (destinationId == R.id.navigation_profile_editor)
                {
                    editorLogic.buttonPressedBack(navigationHandler)
                }
                else if (destinationId == R.id.navigation_wireguard_profile_editor)
                {
                    // The handler is stored first and then triggered through the shared callback;
                    // if that callback's handler is null, nothing navigates.
                    WireGuardProfileBackButtonCallback.move(navigationHandler)
                    WireGuardProfileBackButtonCallback.handler?.invoke()
                }
                else
                {
                    navigationHandler()
                }
            }

            false
        }
        // Connects the toolbar title and up arrow to the controller using the same top-level set
        // as the bottom bar.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode)
        {
            REQUEST_CODE_ANDROID_PREPARE_VPN ->
            {
                if (resultCode == RESULT_OK)
                {
                    // Connects only if the user granted the VPN permission. The managed-device
                    // check below runs whatever the result was.
                    vpnManagementService.connect()
                }

                // special handling for managed devices
                intent?.extras?.let { extras ->
                    if (extras.getBoolean("com.google.android.apps.work.clouddpc.EXTRA_LAUNCHED_AS_SETUP_ACTION", false))
                    {
                        // A non-null intent from prepare means the permission is still missing, so
                        // the process ends. Null means it is granted, so the launcher gets
                        // RESULT_OK and the activity closes.
                        val intent = VpnService.prepare(this)
                        if (intent != null)
                        {
                            exitProcess(0)
                        }
                        else
                        {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
            // File-picker results go to fileService as a URI string together with the request
            // code, so the service knows which kind of file was chosen. A null result intent is
            // ignored.
            RequestCode.ALL, RequestCode.CA, RequestCode.CERT, RequestCode.KEY ->
            {
                data?.apply {
                    fileService.handleSelection(requestCode, data = this.data.toString())
                }
            }
        }
    }


    /**
     *  Handles the actions of intents delivered to the already running activity.
     */
    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)

        log("&&& MainActivity.onNewIntent")

        when (intent.action)
        {
            "de.zalterel.ms.agent.appwidget.ACTION_START_VPN_PREPARE" ->
            {
                // When the enterprise config forbids it, the attempt is only logged and no
                // permission dialog appears.
                if (userManagerService.isVpnConfigForbidden)
                {
                    logging.addLog(ClientLogType.INFORMATION, "Cannot Ask for VPN Permission - Disabled in Enterprise config!")
                }
                else
                {
                    // The result arrives in onActivityResult under
                    // REQUEST_CODE_ANDROID_PREPARE_VPN, which connects on success.
                    startActivityIfNeeded(VpnService.prepare(applicationContext), REQUEST_CODE_ANDROID_PREPARE_VPN)
                }
            }
            "de.zalterel.ms.agent.ACTION_START_VPN_CREDENTIALS_DIALOG" -> CredentialsDialogFragment().show(supportFragmentManager, "credentials")
            "de.zalterel.ms.agent.ACTION_START_VPN_OTP_DIALOG"         -> TwoFactorDialogFragment().show(supportFragmentManager, "otp")
        }
    }

    override fun onResume()
    {
        super.onResume()

        viewmodel.onResume()


        val appRestrictionsFilter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        // A new registration happens on every resume; it is paired with the unregister call in
        // onPause.
        registerReceiver(appRestrictionsReceiver, appRestrictionsFilter)
    }

    override fun onPause()
    {
        viewmodel.onPause()

        // unregisterReceiver throws if the receiver is not registered; the exception is logged
        // instead of crashing the pause.
        try
        {
            unregisterReceiver(appRestrictionsReceiver)
        }
        catch (e: Exception)
        {
            log("MainActivity/onPause Exception: ${e.message}")
        }

        super.onPause()
    }

    /**
     * Updates the bar visibilities and the title for the new destination.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    {
        log("MainActivity.onDestinationChanged - destination: $destination, controller: $controller")

        // Stored first so that both when blocks and the bound layout read the same id.
        viewmodel.destinationId = destination.id

        // The else branch leaves the bottom bar's visibility as the previous destination set it.
        // For example, going from the dashboard to the QR scanner keeps the bar VISIBLE and hides
        // the logo.
        when (viewmodel.destinationId)
        {
            R.id.navigation_dashboard                                                               ->
            {
                viewmodel.bottomNavigationBarVisibility = View.VISIBLE
                viewmodel.logoVisibility = View.VISIBLE
            }
            R.id.navigation_profile_list, R.id.navigation_notifications, R.id.navigation_more       ->
            {
                viewmodel.bottomNavigationBarVisibility = View.VISIBLE
                viewmodel.logoVisibility = View.GONE
            }
            else                                                                                    -> viewmodel.logoVisibility = View.GONE
        }

        val title = when (viewmodel.destinationId)
        {
            R.id.navigation_dashboard                                                                -> getString(R.string.app_name)
            R.id.navigation_profile_list                                                             -> getString(R.string.title_profilemanagement)
            R.id.navigation_qrscan                                                                   -> getString(R.string.add_profile)
            R.id.navigation_notifications                                                            -> getString(R.string.title_notifications)
            R.id.navigation_more                                                                     -> getString(R.string.title_more)
            R.id.navigation_selectedlog, R.id.navigation_logging                                     -> getString(R.string.logging)
            R.id.navigation_diagnose                                                                 -> getString(R.string.diagnose)
            R.id.navigation_profile_editor, R.id.navigation_wireguard_profile_editor                 -> getString(R.string.vpn_profile_editor)
            // The "type" argument picks the list title; any type not listed falls back to the app
            // name.
            R.id.navigation_universallist                                                            -> when (arguments?.getSerializable("type") as ProfileEditorTypes)
            {
                ProfileEditorTypes.Remotes                  -> getString(R.string.vpn_server)
                ProfileEditorTypes.DnsServers               -> getString(R.string.dns_servers)
                ProfileEditorTypes.IncludedRoutes           -> getString(R.string.included_routes)
                ProfileEditorTypes.ExcludedRoutes           -> getString(R.string.excluded_routes)
                ProfileEditorTypes.IncludedDomains          -> getString(R.string.included_domains)
                ProfileEditorTypes.ExcludedDomains          -> getString(R.string.excluded_domains)
                ProfileEditorTypes.IncludedApplications     -> getString(R.string.allowed_applications)
                ProfileEditorTypes.ExcludedApplications     -> getString(R.string.disallowed_applications)
                ProfileEditorTypes.ExcludedSsids            -> getString(R.string.excluded_ssids)
                else                                        -> getString(R.string.app_name)
            }
            R.id.navigation_settings                                                                 -> getString(R.string.settings)
            // The "type" argument is compared with the MoreTile values; a missing or unlisted
            // value gives the app name.
            R.id.navigation_webview                                                                  -> when (arguments?.getSerializable("type"))
            {
                MoreTile.Privacy    -> getString(R.string.privacy_policy)
                MoreTile.Imprint    -> getString(R.string.impressum)
                MoreTile.Eula       -> getString(R.string.eula)
                MoreTile.License    -> getString(R.string.licences)
                MoreTile.Help       -> getString(R.string.help)
                else                -> getString(R.string.app_name)
            }
            else                                                                                     -> getString(R.string.app_name)
        }

        // The toolbar title is shown through the view model rather than set on the action bar
        // here.
        viewmodel.fragmentTitle = title
    }

    override fun onSupportNavigateUp(): Boolean
    {
        // The keyboard is hidden first so it does not stay open over the previous screen.
        val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

        // The editors handle up themselves through their callbacks; if a callback's handler is
        // null, the up press does nothing there.
        when (navController.currentDestination?.id)
        {
            R.id.navigation_profile_editor              -> ProfileBackButtonCallback.handler?.invoke()
            R.id.navigation_wireguard_profile_editor    -> WireGuardProfileBackButtonCallback.handler?.invoke()
            else                                        -> navController.navigateUp()
        }

        // The value returned by the superclass call is what the toolbar receives, whichever branch
        // ran above.
        return super.onSupportNavigateUp()
    }

    companion object
    {
        // The same code is used for starting the permission activity and matching its result.
        private const val REQUEST_CODE_ANDROID_PREPARE_VPN = RequestCode.VPN_PREPARE
    }
}
