package de.zalterel.ms.agent.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.RestrictionsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import de.zalterel.ms.agent.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The app as its user meets it under Robolectric: started as the launcher starts it; the texts of its windows read and tapped. */
class Screen private constructor(val activity: MainActivity) {
    class Item(val text: String, val tap: (() -> Any?)?)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Texts shown, topmost window first: views (an image by its description), Compose nodes, the WebView's page as `web: url | title`. */
    fun items(): List<Item> = windows().flatMap { items(it) }

    private fun windows() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    fun texts() = items().map { it.text }

    private fun items(v: View): List<Item> {
        val tap = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }?.let { it::performClick }
        return when {
            !v.isShown -> emptyList()
            v is ViewRootForTest -> nodes(v.semanticsOwner.rootSemanticsNode)
            v is WebView -> listOf(Item("web: ${v.url} | ${v.title}", null))
            v is TextView -> listOf(Item(v.text.toString(), tap)).filter { it.text.isNotBlank() }
            v is ViewGroup -> v.children.flatMap { items(it) }.toList()
            else -> listOfNotNull(v.contentDescription?.let { Item(it.toString(), tap) })
        }
    }

    private fun nodes(n: SemanticsNode): List<Item> =
        listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.let { t ->
            Item(t.joinToString(" "), n.config.getOrNull(SemanticsActions.OnClick)?.action)
        }) + n.children.flatMap { nodes(it) }

    /** Taps the first shown text [text] in the topmost window; a file picker the app opens then gets [file], as the user would pick it. */
    fun tap(text: String, file: File? = null) {
        (items(windows().first()).firstOrNull { it.text == text && it.tap != null } ?: error("no \"$text\" to tap: ${texts()}")).tap!!()
        idle()
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        if (file != null && picker?.intent?.action == Intent.ACTION_OPEN_DOCUMENT) {
            Picker.file = file
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://$PICKER/${file.name}")))
            idle()
        }
    }

    /** Draws the activity's window and the dialogs over it into a PNG. */
    fun png(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Robolectric's plain drawing makes no bitmaps for Compose's vector icons; what it drew until then is kept.
        runCatching { decor.draw(canvas) }
        for (d in windows().dropLast(1).reversed()) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The documents provider behind the system file picker: the picked file's name and content. */
    class Picker : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(file!!.name)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { var file: File? = null }
    }

    companion object {
        private const val PICKER = "com.android.externalstorage.documents"

        /** [restrictions]: the managed configuration the EMM has set (none: the empty bundle Android hands). */
        fun launch(restrictions: Bundle = Bundle()): Screen {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildContentProvider(Picker::class.java).create(PICKER)
            shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(restrictions)
            // and is online through Wi-Fi
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            return Screen(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()).apply { idle() }
        }
    }
}
