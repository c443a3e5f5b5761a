// A stand-in for the Facebook SDK (see FacebookSdk): the stand-in's Graph answers carry no error.
// Only the members the app calls.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
