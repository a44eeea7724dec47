/*
 * Stands in for Facebook's share dialog (com.facebook.android:facebook-share). The share screen is the host's
 * Facebook app: show() sends it the link (with the quote and hashtag) as a plain-text ACTION_SEND.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public enum Mode { AUTOMATIC, NATIVE, WEB, FEED }

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return ShareLinkContent.class.equals(contentType);
    }

    public void show(ShareLinkContent content, Mode mode) {
        StringBuilder text = new StringBuilder();
        if (content.getQuote() != null) text.append(content.getQuote()).append(' ');
        if (content.getShareHashtag() != null && content.getShareHashtag().getHashtag() != null)
            text.append(content.getShareHashtag().getHashtag()).append(' ');
        if (content.getContentUrl() != null) text.append(content.getContentUrl());
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(FACEBOOK_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim()));
    }
}
