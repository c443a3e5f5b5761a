/*
 * Contract for notification permission checks, per-channel on/off state, and the low-balance alert
 * setting that is held on the server and cached locally through a network resource.
 */
package com.melrono.push.settings;

import com.melrono.model.payment.Money;
import com.melrono.push.AppNotificationChannel;
import com.melrono.push.settings.storage.NotificationSettings;
import com.melrono.push.settings.storage.NotificationSettingsNetworkResource;

import io.reactivex.Single;

public interface INotificationSettingsProvider
{
    boolean areNotificationsEnabled();

    boolean isChannelEnabled(AppNotificationChannel channel);

    boolean canEnabledChannels();

    void setChannelEnabled(AppNotificationChannel channel, boolean enabled);

    NotificationSettingsNetworkResource getNotificationSettings();

    Single<NotificationSettings> setSettings(Money lowBalanceLimit);
}
