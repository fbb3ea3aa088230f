/*
 * Drives a data-bound web view screen through three bindable properties: the page url, the accept
 * button's visibility and a force-dark value. Each setter stores the value and then calls
 * notifyPropertyChanged with its BR id, so the binding re-reads it. The url stays null and the
 * button stays hidden until viewOpened runs. For the privacy and EULA pages, viewOpened also reads
 * and updates LegalService. The force-dark value is fixed once at construction from UiModeService.
 * Separately, forceDarkMode enables algorithmic darkening on a given WebSettings when the WebView
 * supports that feature.
 */
package de.zalterel.ms.agent.webview

import android.app.Activity
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import androidx.databinding.Bindable
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.more.MoreTile
import de.zalterel.ms.agent.service.UiModeService
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

/**
 * The [WebViewViewModel] displays the html page matching the specified [MoreTile]
 * In case of eula or privacy the accept button is shown while the user has not agreed yet
 */
class WebViewViewModel @Inject constructor(private val legalService: LegalService, uiModeService: UiModeService) : ViewModelBase() {

  /**
   * Holds null until viewOpened runs, and is reset to null for tiles that have no page.
   */
  @get:Bindable
  var url: String? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.url)
    }

  @get:Bindable
  var buttonVisibility: Int = View.GONE
    set(value) {
      field = value
      notifyPropertyChanged(BR.buttonVisibility)
    }

  @get:Bindable
  var forceDark: Int? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    if (uiModeService.isNightMode)
      WebSettings.FORCE_DARK_ON
    else
      WebSettings.FORCE_DARK_OFF
  } else {
    WebSettings.FORCE_DARK_OFF

  }
    set(value) {
      field = value
      notifyPropertyChanged(BR.forceDark)
    }

  /**
   * Selects the page to show and whether the eula or privacy has to be accepted again
   */
  fun viewOpened(context: Activity, type: MoreTile) {
    // The button is hidden first so that no earlier state carries over. For example, opening
    // Imprint after a non-compliant Eula leaves the button GONE.
    buttonVisibility = View.GONE
    when (type) {
      MoreTile.Privacy -> {
        url = context.getString(R.string.html_privacy)
        // While the user is not compliant, opening the page both shows the accept button and
        // records an explicit disagreement with LegalService.
        if(!legalService.isPrivacyCompliant) {
          buttonVisibility = View.VISIBLE
          legalService.setPrivacyExplicitDisagreed()
        }
      }
      MoreTile.Eula -> {
        url = context.getString(R.string.html_eula)
        if (!legalService.isEulaCompliant) {
          buttonVisibility = View.VISIBLE
          legalService.setEulaExplicitDisagreed()
        }
      }
      MoreTile.Imprint -> {
        url = context.getString(R.string.html_impressum)
      }
      MoreTile.License -> {
        url = context.getString(R.string.html_license)
      }
      MoreTile.Help -> {
        // Help is the one page loaded from a fixed web address rather than a string resource.
        url = "https://wiki.vendor.example/MS/FAQ"
      }
      else -> url = null
    }
  }

  fun forceDarkMode(webSettings: WebSettings) {
    // The feature check comes first because setAlgorithmicDarkeningAllowed applies only when the
    // installed WebView supports it; otherwise the settings are left unchanged.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
      WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true)
    }
  }

  fun viewClosed() {}
}
