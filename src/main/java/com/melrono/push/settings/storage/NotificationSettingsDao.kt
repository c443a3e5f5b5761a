/*
 * Storage contract to save, read back and clear notification settings; reading may return null.
 */
package com.melrono.push.settings.storage

interface NotificationSettingsDao {

    fun saveSettings(settings: NotificationSettings)

    fun getSettings(): NotificationSettings?

    fun clearSettings()

}
