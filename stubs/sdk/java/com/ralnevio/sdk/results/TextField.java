// A stand-in for the document reader SDK's recognised text field (see com.ralnevio.sdk.DocumentReader).
package com.ralnevio.sdk.results;

public class TextField {
    /** The recognised text. */
    public String bufText;
}
