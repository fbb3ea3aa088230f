/*
 * Shows a toast on the UI thread, choosing a short or long duration from the requested seconds.
 */
package de.zalterel.ms.agent.service

import android.app.Activity
import android.content.Context
import android.widget.Toast
import de.zalterel.ms.agent.common.service.ToastService
import javax.inject.Inject

class AndroidToastService @Inject constructor (
    private val context: Context
    ) : ToastService {
    override fun show(text: String, forSeconds: Double) {
        (context as Activity).runOnUiThread {
            // Only values above 1.5 pick LENGTH_LONG, so 1.5 itself gives a short toast.
            Toast.makeText(context, text, if (forSeconds > 1.5) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show();
        }
    }
}
