// Stand-in for the native enDeLib v2 codec (not served here): only the members this app calls.
// Cipher scheme: see com.dalbelia.endelib.jni.CodecCore (key version "v2"). The Context is unused.
package com.dalbelia.endelib.jni.v2;

import android.content.Context;

import com.dalbelia.endelib.jni.CodecCore;

public class EnDeCodeV2 {
    private final CodecCore core = new CodecCore("v2");

    public String enCode(Context context, String content) {
        return core.encode(content);
    }

    /** Returns "" when the text is not a valid v2 cipher. */
    public String deCode(Context context, String content) {
        return core.decode(content);
    }
}
