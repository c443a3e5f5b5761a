/*
 * Declares an empty class with no members, state or behavior.
 */
package com.melrono.config

class DrimVpnConfigConstants
