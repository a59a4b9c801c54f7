// Stand-in for the native enDeLib v3 codec (not served here): only the members this app calls.
// Cipher and signature scheme: see com.dalbelia.endelib.jni.CodecCore (key version "v3").
// The Context is unused, so the backend stand-in may pass null.
package com.dalbelia.endelib.jni.v3;

import android.content.Context;

import com.dalbelia.endelib.jni.CodecCore;

public class EnDeCodeV3 {
    private final CodecCore core = new CodecCore("v3");

    public String enCode(Context context, String content) {
        return core.encode(content);
    }

    /** Returns "" when the text is not a valid v3 cipher. */
    public String deCode(Context context, String content) {
        return core.decode(content);
    }

    /** 64 lower-case hex characters: HMAC-SHA256 of the data under the v3 sign key. */
    public String enSign(Context context, String data) {
        return core.sign(data);
    }

    /** This is the release build of the codec: 0 (1 would mean the debug library). */
    public int isDebug() {
        return 0;
    }
}
