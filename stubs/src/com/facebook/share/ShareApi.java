// Stand-in for the Facebook SDK's ShareApi (sign-in service): sharing needs a login granted "publish_actions".
package com.facebook.share;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;

public final class ShareApi {
    public static void share(ShareLinkContent content, FacebookCallback<Sharer.Result> callback) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null && token.getPermissions().contains("publish_actions")) callback.onSuccess(new Sharer.Result());
        else callback.onError(new FacebookException("Sharing needs a login with publish_actions"));
    }
}
