/*
 * Application-wide singleton that keeps the one-time-code callback and starts MainActivity with an
 * OTP-dialog action in a new task. Because it is a singleton, every injection point sees the
 * callback stored by the most recent create, which replaces any earlier one.
 */
package de.zalterel.ms.agent.service.dialogs

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.dialog.TwoFactorDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidTwoFactorDialog
@Inject
constructor(
        @ApplicationContext
        private val context: Context
) : TwoFactorDialog
{
    var callback: ((ButtonType, String) -> Unit)? = null

    override fun create(callback: (ButtonType, String?) -> Unit)
    {
        this.callback = callback

        startMainActivity()
    }

    private fun startMainActivity()
    {
        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction("de.zalterel.ms.agent.ACTION_START_VPN_OTP_DIALOG")
        context.startActivity(intent)
    }
}
