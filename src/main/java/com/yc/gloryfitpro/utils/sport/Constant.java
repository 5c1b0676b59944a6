/*
 * Holds fully qualified activity class names from other apps' packages as interface fields, which
 * are implicitly public, static and final.
 */
package com.yc.gloryfitpro.utils.sport;

public interface Constant {

    String FACEBOOK_CLASS_NAME = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
    String INSTAGRAM_CLASS_NAME = "com.instagram.share.handleractivity.ShareHandlerActivity";
    String TWITTER_CLASS_NAME = "com.twitter.composer.ComposerActivity";
	String WE_CHAT_CLASS_NAME = "com.tencent.mm.ui.tools.ShareImgUI";
    String WE_CHAT_MOMENTS_CLASS_NAME = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
}
