package com.melrono.ui.profile;

import android.view.View;

/**
 * Listens to profile update actions.
 */
public interface MyProfileActionHandler {
    /**
     * Receives the clicked save view through the layout binding set with setActionHandler.
     */
    void onSaveSettingsClick(final View button);
}
