// Stand-in for the Facebook SDK's AccessToken: the stand-in login's token, user id and granted permissions.
package com.facebook;

import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String userId, Set<String> permissions) {
        this.userId = userId;
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    /**
     * Always false here; the SDK's version compares the token's expiry with now.
     */
    public boolean isExpired() {
        return false;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
