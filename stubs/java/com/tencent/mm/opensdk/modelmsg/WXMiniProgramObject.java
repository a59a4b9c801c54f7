// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
package com.tencent.mm.opensdk.modelmsg;

/** A mini-program card as message payload. */
public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** Released (not test or preview) mini-program. */
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
