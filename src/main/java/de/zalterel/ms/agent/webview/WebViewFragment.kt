/*
 * Hosts a web view for the privacy or EULA entry passed as a navigation argument, and records
 * whether the user agrees to it. The view model is shared across the activity. On resume it is
 * told which entry is open, and on pause that it closed. It also receives the web view settings
 * for dark mode. Agreeing records acceptance of the shown entry. The app then goes to the
 * dashboard if the other document is already compliant, and to the other document otherwise.
 * Disagreeing asks again in a dialog, where only the positive button continues along the agree
 * path.
 */
package de.zalterel.ms.agent.webview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.databinding.FragmentWebviewBinding
import de.zalterel.ms.agent.more.MoreTile
import de.zalterel.ms.agent.service.KeyedAppStateService
import de.zalterel.ms.agent.service.ProfileFetcher
import de.zalterel.ms.agent.utils.RestrictionsResolver
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * A fragment to display a secure webview.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    /**
     * Assigned in onCreateView, which must run before onViewCreated touches the buttons.
     */
    private lateinit var binding: FragmentWebviewBinding

    @Inject
    lateinit var dialogService: DialogService

    @Inject
    lateinit var keyedAppStateService: KeyedAppStateService

    @Inject
    lateinit var legalService: LegalService

    @Inject
    lateinit var profileFetcher: ProfileFetcher

    @Inject
    lateinit var restrictionsResolver: RestrictionsResolver

    /**
     * The entry type is read again on every resume and click, so one navigation always shows one
     * document.
     */
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the same instance outlives this fragment and its view.
     */
    private val viewmodel: WebViewViewModel by activityViewModels()

    // Inflate layout and set up the web view.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When both documents are already compliant, the up button state is left unchanged.
        if (!legalService.isBothCompliant) {
            // Hide the up button while the legal documents are not accepted.
            (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // Links inside the document cannot lead the user away from this screen.
        binding.webView.webViewClient = NoSurfWebViewClient()

        viewmodel.forceDarkMode(binding.webView.settings)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle makes binding observers stop when the view is destroyed, not when the
        // fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel
        // These tag strings must match the literals compared in onClick exactly.
        binding.buttonDisagree.setOnClickListener {
            onClick(requireActivity(), "disagree")
        }
        binding.buttonAgree.setOnClickListener {
            onClick(requireActivity(), "agree")
        }
    }

    /**
     * Tell the viewmodel that the view was opened for the given entry.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background reports the entry again.
        viewmodel.viewOpened(requireActivity(), args.type)
    }

    /**
     * Tell the viewmodel that the view was closed.
     */
    override fun onPause() {
        super.onPause()
        viewmodel.viewClosed()
    }

    /**
     * Trigger an action after receiving a click.
     *
     * @param context A context for navigating.
     * @param tag The action ID.
     */
    fun onClick(context: Activity, tag: String): Unit {

        // Navigation goes through the activity's nav host, not this fragment's own controller.
        val nav = context.findNavController(R.id.nav_host_fragment)
        val entry = args.type;

        // Any other tag, or an entry other than Privacy or Eula, does nothing.
        if (tag == "agree") {
            if (entry == MoreTile.Privacy) {
                // Acceptance is stored before the other document is checked. For example, if the
                // EULA is not compliant, the app goes to the EULA screen. Agreeing there then
                // finds privacy compliant and leads to the dashboard.
                legalService.setPrivacyAccepted(4);
                if (legalService.isEulaCompliant) {
                    continueToDashboard()
                    // The startup work is started before leaving, and only once both documents
                    // hold.
                    nav.navigate(WebViewFragmentDirections.actionPrivacyToDashboard())
                } else {
                    nav.navigate(WebViewFragmentDirections.actionPrivacyToEula(MoreTile.Eula))
                }
            } else if (entry == MoreTile.Eula) {
                // This mirrors the privacy branch with the two documents swapped.
                legalService.setEulaAccepted(2);
                if (legalService.isPrivacyCompliant) {
                    continueToDashboard()
                    nav.navigate(WebViewFragmentDirections.actionEulaToDashboard())
                } else {
                    nav.navigate(WebViewFragmentDirections.actionEulaToPrivacy(MoreTile.Privacy))
                }
            }
        } else if (tag == "disagree") {
            if (entry == MoreTile.Privacy) {
                // The dialog has agree as its positive button, no neutral button, and disagree as
                // its negative button. The callback receives the pressed button type.
                dialogService.showDialog(
                        context.getString(R.string.caution),
                        context.getString(R.string.privacy_confirm_cancel_message),
                        context.getString(R.string.agree), null,
                        context.getString(R.string.disagree)
                ) {
                    // Every button type except POSITIVE ends the whole process with status 0.
                    if (it != ButtonType.POSITIVE) {
                        exitProcess(0)
                    } else {
                        // Confirming in the dialog takes exactly the same steps as pressing agree.
                        legalService.setPrivacyAccepted(4);
                        if (legalService.isEulaCompliant) {
                            continueToDashboard()
                            nav.navigate(WebViewFragmentDirections.actionPrivacyToDashboard())
                        } else {
                            nav.navigate(WebViewFragmentDirections.actionPrivacyToEula(MoreTile.Eula))
                        }
                    }
                }
            } else if (entry == MoreTile.Eula) {
                // This is the EULA counterpart of the privacy dialog above.
                dialogService.showDialog(
                        context.getString(R.string.caution),
                        context.getString(R.string.eula_confirm_cancel_message),
                        context.getString(R.string.agree), null,
                        context.getString(R.string.disagree)
                ) {
                    if (it != ButtonType.POSITIVE) {
                        exitProcess(0)
                    } else {
                        legalService.setEulaAccepted(2);
                        if (legalService.isPrivacyCompliant) {
                            continueToDashboard()
                            nav.navigate(WebViewFragmentDirections.actionEulaToDashboard())
                        } else {
                            nav.navigate(WebViewFragmentDirections.actionEulaToPrivacy(MoreTile.Privacy))
                        }
                    }
                }
            }
        }
    }

    /**
     * Carry on with fetching profiles, the app is authorised to run now.
     */
    private fun continueToDashboard() {
        // These three calls run in this order and start the work that follows authorisation.
        keyedAppStateService.reportGuid()
        restrictionsResolver.fetchManagedConfigAsync()
        profileFetcher.checkProfileDownload()
    }
}
