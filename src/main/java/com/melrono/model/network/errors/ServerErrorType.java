/*
 * Categories ServerError assigns from connectivity failures or HTTP status codes.
 */
package com.melrono.model.network.errors;

public enum ServerErrorType {

    NETWORK_ERROR, UNKNOWN_ERROR, TOO_MANY_REQUESTS, BAD_REQUEST, UNPROCESSABLE_PARAMETER, NOT_MODIFIED
}
