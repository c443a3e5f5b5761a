// A stand-in for the Facebook SDK (see FacebookSdk): the token of a stand-in sign-in. Only the
// members the app calls.
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static volatile AccessToken sCurrent;

    private final String mToken;
    private final Set<String> mPermissions;
    private final Set<String> mDeclinedPermissions;

    public AccessToken(String token, Collection<String> permissions, Collection<String> declinedPermissions) {
        mToken = token;
        mPermissions = Collections.unmodifiableSet(new HashSet<>(permissions));
        mDeclinedPermissions = Collections.unmodifiableSet(new HashSet<>(declinedPermissions));
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    /**
     * Only keeps the token in a static field, while the SDK also caches it on the device and
     * broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        sCurrent = token;
    }

    public String getToken() {
        return mToken;
    }

    public Set<String> getPermissions() {
        return mPermissions;
    }

    public Set<String> getDeclinedPermissions() {
        return mDeclinedPermissions;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + mPermissions + "}";
    }
}
