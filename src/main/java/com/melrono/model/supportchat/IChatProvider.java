package com.melrono.model.supportchat;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The support chat of the signed-in user.
 */
public interface IChatProvider {

    /**
     * Number of support replies the user has not read yet.
     */
    UnreadMessagesCountNetworkResource getUnreadMessagesCountNetworkResource();

    /**
     * Opens the chat. A non-empty message is sent first, under the topic tag when one is given.
     */
    void openSupportChat(Context context, @Nullable String tag, @Nullable String message);

    /**
     * Forgets the chat user and its conversations on this device (logout).
     */
    void resetSupportChat(Context context);
}
