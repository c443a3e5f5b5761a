/*
 * Callback through which a dialpad reports each pressed key as a string code.
 */
package com.melrono.ui.voip.dialer;

public interface SimpleDialpadEventHandler {
    void onClickNumber(String code);
}
