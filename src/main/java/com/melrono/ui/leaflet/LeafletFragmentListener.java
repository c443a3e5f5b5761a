/*
 * Callbacks a leaflet page uses to ask its host to change page or finish.
 */
package com.melrono.ui.leaflet;

interface LeafletFragmentListener {

    void onFinishRequest();

    void onSelectPageRequest(int page);

    int getPagesCount();
}
