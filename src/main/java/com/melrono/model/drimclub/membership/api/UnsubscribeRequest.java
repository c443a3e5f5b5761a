/*
 * Empty body for the unsubscribe call, which Gson writes as an empty JSON object.
 */
package com.melrono.model.drimclub.membership.api;

public class UnsubscribeRequest {
}
