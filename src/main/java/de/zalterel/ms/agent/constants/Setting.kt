package de.zalterel.ms.agent.constants

/**
 * Setting key names. Renaming a string loses any values already saved under the old key.
 */
class Setting {
    companion object {
        const val TIMESTAMP = "timestamp"
        const val TIMESTAMP_SUN = "timestampSun"
        const val INSTALLATION_GUID = "installationGuid"
        const val APPWIDGET_BACKGROUND_TRANSPARENCY = "appWidgetBackgroundTransparency"
    }
}
