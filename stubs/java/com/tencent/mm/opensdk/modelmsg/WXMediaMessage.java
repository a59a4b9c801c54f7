// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
package com.tencent.mm.opensdk.modelmsg;

/** A shared message: a media object plus title, description and thumbnail. */
public class WXMediaMessage {
    /** The payload kinds a message can carry. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
