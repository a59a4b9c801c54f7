/*
 * Persists the agreement flag as a boolean in a named MMKV store; reads return false until
 * setUserAgreed has run, and nothing here clears it.
 */
package app.settings;

import com.tencent.mmkv.MMKV;

/**
 * Stores whether the user agreement has been accepted
 */
public class AgreementStore {
    private static final String USER_FILE = "UserAgreement";
    private static final String AGREEMENT_USER = "isAgreeUserAgreement";

    public static void setUserAgreed() {
        MMKV kv = MMKV.mmkvWithID(USER_FILE);
        kv.encode(AGREEMENT_USER, true);
    }

    public static boolean isUserAgreed() {
        MMKV kv = MMKV.mmkvWithID(USER_FILE);
        return kv.decodeBool(AGREEMENT_USER, false);
    }
}
