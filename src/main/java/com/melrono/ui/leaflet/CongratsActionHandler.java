/*
 * Marker interface that gives the congrats screen the shared confirm-click contract.
 */
package com.melrono.ui.leaflet;

import com.melrono.ui.base.handler.ConfirmActionHandler;

public interface CongratsActionHandler extends ConfirmActionHandler {
}
