/*
 * Stores settings for one signed-in user in a private shared preferences file named after that
 * user's id, so each user keeps a separate set. On construction, a file that lacks the migration
 * marker is first filled with a fixed set of keys copied from the default preferences file, and
 * the marker is written with them. Every getter reads that file with a fixed default and every
 * setter writes one key with apply. The pin setters also manage the pin switch, whose key text
 * comes from a string resource rather than a constant.
 */
package com.melrono.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.melrono.R;
import com.melrono.di.BaseProvider;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.user.profile.storage.User;

public class UserPreferenceProvider extends BaseProvider implements IUserPreferenceProvider {
    private static final String PREFERENCE_TOKEN_SENT_TO_SERVER = "preference:is_token_sent";
    private static final String PREFERENCE_PUSH_TOKEN = "preference:push_token";
    private static final String PREFERENCE_UNREAD_MESSAGES_AMOUNT = "preference:unread_messages";
    private static final String PREFERENCE_PIN_KEY = "preference:pin_key";
    private static final String PREFERENCE_LAST_PIN_KEY = "preference:last_pin_key";
    private static final String PREFERENCE_DEFAULT_PHONE_NUMBER = "preference:default_phone_number";
    private static final String PREFERENCE_DEFAULT_SMS_PHONE_NUMBER = "preference:default_sms_phone_number";
    private static final String PREFERENCE_OWNED_NUMBERS_FINGERPRINT = "preference:owned_numbers";
    private static final String PREFERENCE_TOLL_FREE_FIX = "preference:toll_free_fix";
    private static final String PREFERENCE_INSURANCE_PROMOTION_VISITED = "preference:insurance_promotion_visited";
    private static final String PREFERENCE_PROMOTION_VISITED = "preference:promotion_visited";
    private static final String PREFERENCE_INSURANCE_ORDERED = "preference:insurance_ordered";
    private static final String PREFERENCE_INSURANCE_BANNER_DISPLAYED = "preference:insurance_banner_displayed";
    private static final String PREFERENCE_DRIM_CLUB_PROMOTION_VISITED = "preference:drim_club_promotion_visited";
    private static final String PREFERENCE_AUDIO_COURSE_LISTENED_SECONDS = "preference:audio_course_listened_seconds";
    private static final String PREFERENCE_SELECTED_VPN_COUNTRY = "preference:selected_vpn_country";
    /**
     * Marker key; its presence means the file was already filled from the default preferences, and
     * clearPreferences keeps it so the copy does not run again.
     */
    private static final String MIGRATION_COMPLETE = "preference:migration_complete";
    private static final String PREFERENCE_BANNERS_HIDDEN = "preference:banners_hidden";

    private final User mUser;
    private SharedPreferences mPreferences;
    private final Context mApplicationContext;

    public UserPreferenceProvider(Context applicationContext, User user) {
        mApplicationContext = applicationContext;
        mUser = user;
        // mUser must be set before this line, because getPreferencesName reads its id to choose
        // the file.
        mPreferences = applicationContext.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        if (!getPreferences().contains(MIGRATION_COMPLETE)) {
            migratePreferences();
        }
    }

    private SharedPreferences getPreferences() {
        return mPreferences;
    }

    /**
     * Copies only the push token sent flag, push token, unread count, pin and pin switch; other
     * keys such as the last pin time or default numbers start empty. The default file is not
     * changed, so any user file created later copies the same values.
     */
    private void migratePreferences() {
        SharedPreferences oldPrefs = PreferenceManager.getDefaultSharedPreferences(mApplicationContext);
        SharedPreferences.Editor newEditor = getPreferences().edit();
        // Each key is copied only if present, so absent keys keep the getters' defaults.
        if (oldPrefs.contains(PREFERENCE_TOKEN_SENT_TO_SERVER)) {
            newEditor.putBoolean(PREFERENCE_TOKEN_SENT_TO_SERVER, oldPrefs.getBoolean(PREFERENCE_TOKEN_SENT_TO_SERVER, false));
        }
        if (oldPrefs.contains(PREFERENCE_PUSH_TOKEN)) {
            newEditor.putString(PREFERENCE_PUSH_TOKEN, oldPrefs.getString(PREFERENCE_PUSH_TOKEN, null));
        }
        if (oldPrefs.contains(PREFERENCE_UNREAD_MESSAGES_AMOUNT)) {
            newEditor.putInt(PREFERENCE_UNREAD_MESSAGES_AMOUNT, oldPrefs.getInt(PREFERENCE_UNREAD_MESSAGES_AMOUNT, 0));
        }
        if (oldPrefs.contains(PREFERENCE_PIN_KEY)) {
            newEditor.putString(PREFERENCE_PIN_KEY, oldPrefs.getString(PREFERENCE_PIN_KEY, null));
        }
        // The pin switch key is a resource string, so it must match the key read and written by
        // isPinEnabled and setPinEnabled.
        String pinToggleKey = mApplicationContext.getString(R.string.Auth_Settings_PinSwitchKey);
        if (oldPrefs.contains(pinToggleKey)) {
            newEditor.putBoolean(pinToggleKey, oldPrefs.getBoolean(pinToggleKey, false));
        }
        // The marker goes in the same apply as the copied values, so they land in the file
        // together.
        newEditor.putBoolean(MIGRATION_COMPLETE, true);
        newEditor.apply();
    }

    @Override
    public void clearPreferences() {
        // Editor.clear is applied before the puts of the same edit whatever the call order, so the
        // marker survives; without it the next construction would copy the old pin and token back
        // from the default file. commit writes synchronously, so the file is already cleared on
        // disk when this returns.
        getPreferences().edit().clear().putBoolean(MIGRATION_COMPLETE, true).commit();
    }

    @Override
    public String getPreferencesName() {
        // For example a user id of 42 gives the file name user_preferences42.
        return "user_preferences" + mUser.getId();
    }

    @Override
    public String getPushToken() {
        return getPreferences().getString(PREFERENCE_PUSH_TOKEN, null);
    }

    @Override
    public void setPushToken(String token) {
        getPreferences().edit()
                .putString(PREFERENCE_PUSH_TOKEN, token)
                .apply();
    }

    @Override
    public boolean isPushTokenSent() {
        return getPreferences().getBoolean(PREFERENCE_TOKEN_SENT_TO_SERVER, false);
    }

    @Override
    public void setPushTokenSent(boolean isTokenSent) {
        getPreferences().edit()
                .putBoolean(PREFERENCE_TOKEN_SENT_TO_SERVER, isTokenSent)
                .apply();
    }

    @Override
    public void setUnreadMessagesAmount(int amount) {
        getPreferences().edit()
                .putInt(PREFERENCE_UNREAD_MESSAGES_AMOUNT, amount)
                .apply();
    }

    @Override
    public int getUnreadMessagesAmount() {
        return getPreferences().getInt(PREFERENCE_UNREAD_MESSAGES_AMOUNT, 0);
    }

    @Override
    public void setPinEnabled(boolean enabled) {
        getPreferences()
                .edit()
                .putBoolean(mApplicationContext.getString(R.string.Auth_Settings_PinSwitchKey), enabled)
                .apply();
    }

    @Override
    public boolean isPinEnabled() {
        // Defaults to false, so a user with no stored switch has the pin off.
        return getPreferences().getBoolean(mApplicationContext.getString(R.string.Auth_Settings_PinSwitchKey), false);
    }

    @Override
    public void setPin(String password) {
        // An empty or null pin also turns the pin switch off in the same edit. A null pin written
        // with putString removes the key, so getPin then returns null; an empty one is stored as
        // empty text.
        if (!TextUtils.isEmpty(password)) {
            getPreferences()
                    .edit()
                    .putString(PREFERENCE_PIN_KEY, password)
                    .apply();
        } else {
            getPreferences()
                    .edit()
                    .putString(PREFERENCE_PIN_KEY, password)
                    .putBoolean(mApplicationContext.getString(R.string.Auth_Settings_PinSwitchKey), false)
                    .apply();
        }
    }

    @Override
    public String getPin() {
        return getPreferences().getString(PREFERENCE_PIN_KEY, null);
    }

    @Override
    public void setLastPinDate(long date) {
        getPreferences()
                .edit()
                .putLong(PREFERENCE_LAST_PIN_KEY, date)
                .apply();
    }

    @Override
    public long getLastPinDate() {
        // Returns 0 when no unlock has been recorded, which makes the elapsed time computed by
        // PinCodeProvider equal to the whole current epoch time.
        return getPreferences().getLong(PREFERENCE_LAST_PIN_KEY, 0);
    }

    @Override
    public PhoneNumber getDefaultPhoneNumber() {
        String rawNumber = getPreferences().getString(PREFERENCE_DEFAULT_PHONE_NUMBER, null);
        // Empty or missing text yields null rather than a PhoneNumber built from empty text.
        return TextUtils.isEmpty(rawNumber) ? null : new PhoneNumber(rawNumber);
    }

    @Override
    public void setDefaultPhoneNumber(PhoneNumber phoneNumber) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();

        // Passing null removes the key, which getDefaultPhoneNumber then reads back as null.
        if (phoneNumber == null) {
            prefsEditor.remove(PREFERENCE_DEFAULT_PHONE_NUMBER);
        } else {
            prefsEditor.putString(PREFERENCE_DEFAULT_PHONE_NUMBER, phoneNumber.getRawNumber());
        }

        prefsEditor.apply();
    }

    @Override
    public PhoneNumber getDefaultSmsPhoneNumber() {
        String rawNumber = getPreferences().getString(PREFERENCE_DEFAULT_SMS_PHONE_NUMBER, null);
        // Empty or missing text yields null, the same rule as for the default number.
        return TextUtils.isEmpty(rawNumber) ? null : new PhoneNumber(rawNumber);
    }

    @Override
    public void setDefaultSmsPhoneNumber(PhoneNumber phoneNumber) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();

        // Passing null removes the key, so the getter returns null afterwards.
        if (phoneNumber == null) {
            prefsEditor.remove(PREFERENCE_DEFAULT_SMS_PHONE_NUMBER);
        } else {
            prefsEditor.putString(PREFERENCE_DEFAULT_SMS_PHONE_NUMBER, phoneNumber.getRawNumber());
        }

        prefsEditor.apply();
    }

    @Override
    public int getOwnedNumbersFingerprint() {
        // Returns 0 when no fingerprint has been stored.
        return getPreferences().getInt(PREFERENCE_OWNED_NUMBERS_FINGERPRINT, 0);
    }

    @Override
    public void setOwnerNumbersFingerprint(int fp) {
        getPreferences().edit()
                .putInt(PREFERENCE_OWNED_NUMBERS_FINGERPRINT, fp)
                .apply();
    }

    @Override
    public boolean isTollFreeNumberFixNeeded() {
        // False until setTollNumberFixNeeded stores a value.
        return getPreferences().getBoolean(PREFERENCE_TOLL_FREE_FIX, false);
    }

    @Override
    public void setTollNumberFixNeeded(boolean isNeeded) {
        getPreferences().edit()
                .putBoolean(PREFERENCE_TOLL_FREE_FIX, isNeeded)
                .apply();
    }

    @Override
    public boolean isPromotionVisited() {
        return getPreferences().getBoolean(PREFERENCE_PROMOTION_VISITED, false);
    }

    @Override
    public void setPromotionVisited(boolean visited) {
        getPreferences().edit()
                .putBoolean(PREFERENCE_PROMOTION_VISITED, visited)
                .apply();
    }

    @Override
    public boolean isInsurancePolicyOrdered() {
        return getPreferences().getBoolean(PREFERENCE_INSURANCE_ORDERED, false);
    }

    @Override
    public void setInsurancePolicyOrdered(boolean ordered) {
        getPreferences().edit()
                .putBoolean(PREFERENCE_INSURANCE_ORDERED, ordered)
                .apply();
    }

    @Override
    public boolean isDrimClubPromotionVisited() {
        return getPreferences().getBoolean(PREFERENCE_DRIM_CLUB_PROMOTION_VISITED, false);
    }

    @Override
    public void setDrimClubPromotionVisited(boolean visited) {
        getPreferences()
                .edit()
                .putBoolean(PREFERENCE_DRIM_CLUB_PROMOTION_VISITED, visited)
                .apply();
    }

    @Override
    public long getTotalAudioTime(String courseId) {
        // Each course gets its own key, the prefix followed by the course id, for example the
        // prefix plus c1 for course c1. A course never stored reads as 0 seconds.
        return getPreferences().getLong(PREFERENCE_AUDIO_COURSE_LISTENED_SECONDS + courseId, 0);
    }

    @Override
    public void setTotalAudioTime(String courseId, long totalSeconds) {
        getPreferences()
                .edit()
                .putLong(PREFERENCE_AUDIO_COURSE_LISTENED_SECONDS + courseId, totalSeconds)
                .apply();
    }

    @Override
    public String getSelectedVpnCountry() {
        // Null until a country code has been stored.
        return getPreferences().getString(PREFERENCE_SELECTED_VPN_COUNTRY, null);
    }

    @Override
    public void setSelectedVpnCountry(String iso) {
        getPreferences()
                .edit()
                .putString(PREFERENCE_SELECTED_VPN_COUNTRY, iso)
                .apply();
    }

    @Override
    public boolean isBannersHidden() {
        // False until setBannersHidden stores a value, so banners show by default.
        return getPreferences().getBoolean(PREFERENCE_BANNERS_HIDDEN, false);
    }

    @Override
    public void setBannersHidden(boolean hidden) {
        getPreferences().edit().putBoolean(PREFERENCE_BANNERS_HIDDEN, hidden).apply();
    }
}
