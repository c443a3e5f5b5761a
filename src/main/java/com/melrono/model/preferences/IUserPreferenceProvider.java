/*
 * Contract for settings kept per signed-in user: push token state, unread count, pin lock data,
 * default phone numbers, promotion and banner flags, per-course listening time and VPN country.
 */
package com.melrono.model.preferences;

import com.melrono.model.entities.PhoneNumber;

public interface IUserPreferenceProvider {
    /**
     * Name of the preferences file that backs this user's settings.
     */
    String getPreferencesName();
    void setPushToken(String token);
    String getPushToken();
    void setPushTokenSent(boolean isTokenSent);
    boolean isPushTokenSent();
    void setUnreadMessagesAmount(int amount);
    int getUnreadMessagesAmount();
    void setPinEnabled(boolean enabled);
    boolean isPinEnabled();
    void setPin(String password);
    String getPin();
    void setLastPinDate(long date);
    long getLastPinDate();
    PhoneNumber getDefaultPhoneNumber();
    void setDefaultPhoneNumber(PhoneNumber phoneNumber);
    PhoneNumber getDefaultSmsPhoneNumber();
    void setDefaultSmsPhoneNumber(PhoneNumber phoneNumber);
    int getOwnedNumbersFingerprint();
    void setOwnerNumbersFingerprint(int fp);
    boolean isTollFreeNumberFixNeeded();
    void setTollNumberFixNeeded(boolean isNeeded);
    boolean isPromotionVisited();
    void setPromotionVisited(boolean visited);
    boolean isInsurancePolicyOrdered();
    void setInsurancePolicyOrdered(boolean ordered);
    boolean isDrimClubPromotionVisited();
    void setDrimClubPromotionVisited(boolean visited);
    /**
     * Seconds listened for one course, kept separately for each course id.
     */
    long getTotalAudioTime(String courseId);
    void setTotalAudioTime(String courseId, long totalSeconds);
    String getSelectedVpnCountry();
    void setSelectedVpnCountry(String iso);
    /**
     * Wipes every stored setting of the current user.
     */
    void clearPreferences();
    boolean isBannersHidden();
    void setBannersHidden(boolean hidden);
}
