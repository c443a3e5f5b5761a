/*
 * Empty body type for autorecharge calls, so no response fields are read.
 */
package com.melrono.model.payment.autorefill.api;

public class AutorechargeSettingsResponse {
}
