/*
 * Entry point for making sure the stored push token has reached the server.
 */
package com.melrono.push.token;

public interface IPushTokenSynchronizer
{
    void checkTokenSynchronized();
}
