/*
 * Reports whether the app and each notification channel may show notifications, and reads and
 * writes the server-side low-balance alert setting. On Android O and newer, channel state comes
 * from the system NotificationChannel. On older versions it comes from a stored preference, which
 * is also where setChannelEnabled writes. The settings API and its cached network resource are
 * built only when a current user is given. setSettings posts through that API and feeds the reply
 * back into the resource.
 */
package com.melrono.push.settings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.BooleanDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.AppNotificationChannel;
import com.melrono.push.settings.api.LowBalanceDto;
import com.melrono.push.settings.api.NotificationSettingsApi;
import com.melrono.push.settings.api.NotificationSettingsDto;
import com.melrono.push.settings.storage.NotificationSettings;
import com.melrono.push.settings.storage.NotificationSettingsNetworkResource;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

public class NotificationSettingsProvider
    extends BaseProvider
    implements INotificationSettingsProvider
{
    private final IStaticPreferenceProvider mPreferenceProvider;
    private final Context mApplicationContext;
    private final IDatabase mMainDatabase;
    private final User mCurrentUser;
    private final IServerApiProvider mServerApiProvider;

    private NotificationManager mNotificationManager;
    private NotificationSettingsApi mApi;
    private NotificationSettingsNetworkResource mNotificationSettingsNetworkResource;


    public NotificationSettingsProvider(
        IStaticPreferenceProvider preferenceProvider,
        Context applicationContext,
        IDatabase database,
        User currentUser,
        IServerApiProvider serverApiProvider)
    {
        mPreferenceProvider = preferenceProvider;
        mApplicationContext = applicationContext;
        mMainDatabase = database;
        mCurrentUser = currentUser;
        mServerApiProvider = serverApiProvider;
        mNotificationManager = (NotificationManager) mApplicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a user, mApi and the network resource stay null, so getNotificationSettings
        // returns null.
        if (mCurrentUser != null)
        {
            GsonBuilder builder = new GsonBuilder();
            // Gson picks adapters by exact type, so the same deserializer is registered for both
            // the boxed and the primitive boolean.
            builder.registerTypeAdapter(Boolean.class, new BooleanDeserializer());
            builder.registerTypeAdapter(boolean.class, new BooleanDeserializer());
            mApi = mServerApiProvider.createApi(NotificationSettingsApi.class, mCurrentUser, builder);
            mNotificationSettingsNetworkResource = new NotificationSettingsNetworkResource(database, mApi);
        }
    }

    @Override
    public boolean areNotificationsEnabled()
    {
        return NotificationManagerCompat.from(mApplicationContext).areNotificationsEnabled();
    }

    @Override
    public boolean isChannelEnabled(AppNotificationChannel appNotificationChannel)
    {
        // From Android O, users control channels in system settings, so a channel counts as
        // enabled unless its importance is IMPORTANCE_NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = mNotificationManager
                .getNotificationChannel(appNotificationChannel.getChannelId());
            return (channel.getImportance() != NotificationManager.IMPORTANCE_NONE);
        }
        else
        {
            // Older versions have no channels, so the enum's toString serves as the preference
            // key.
            return mPreferenceProvider.isNotificationChannelEnabled(appNotificationChannel.toString());
        }
    }

    @Override
    public boolean canEnabledChannels()
    {
        // Channels can be toggled in the app only before Android O, and only while notifications
        // are allowed app-wide; from O on, the system owns channel state.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && areNotificationsEnabled();
    }

    @Override
    public void setChannelEnabled(AppNotificationChannel appNotificationChannel, boolean enabled)
    {
        // Only the preference changes, and isChannelEnabled reads it only before Android O.
        mPreferenceProvider.setNotificationChannelEnabled(appNotificationChannel.toString(), enabled);
    }

    @Override
    public NotificationSettingsNetworkResource getNotificationSettings()
    {
        return mNotificationSettingsNetworkResource;
    }

    @Override
    public Single<NotificationSettings> setSettings(Money lowBalanceLimit)
    {
        // The alert is always sent as enabled, with the limit formatted by getStringValue(0, 2).
        // The server's reply then updates the stored copy through the network resource, and that
        // resource's data is emitted.
        return mApi.setSettings(new NotificationSettingsDto(new LowBalanceDto(
            true,
            lowBalanceLimit.getStringValue(0, 2)
        )))
            .flatMap(dto -> mNotificationSettingsNetworkResource.updateWithResponse(dto))
            .flatMap(it -> Single.just(it.getData()));
    }
}
