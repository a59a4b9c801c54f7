// Stand-in for the native enDeLib v1 key store (not served here): only the members this app calls.
// getDbMm hands out a fixed 1024-bit RSA key pair made for this project (Base64 of the DER forms:
// 1 = X.509 public key, 2 = PKCS#8 private key; any other type gives ""). The Context is unused.
package com.dalbelia.endelib.jni.v1;

import android.content.Context;

public class EnDeCode {
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcLDS1tKX5FoXRYlCUDDcqCWjxdkseZOPI/9e+UtUjGujsVWNlouspmDkK/Ye7Ow6B5enNQwrF4jNeAcI3Ms+7EjmwaW7hCuFSWWdW4vBS8tn6NrXx5e0yEHz5qiWjWDikyL0WpXzsI06C19lS1pIHx379KIR9XaGnGiRaMwT0QQIDAQAB";
    private static final String PRIVATE_KEY =
            "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAJwsNLW0pfkWhdFiUJQMNyoJaPF2Sx5k48j/175S1SMa6OxVY2Wi6ymYOQr9h7s7DoHl6c1DCsXiM14Bwjcyz7sSObBpbuEK4VJZZ1bi8FLy2fo2tfHl7TIQfPmqJaNYOKTIvRalfOwjToLX2VLWkgfHfv0ohH1doacaJFozBPRBAgMBAAECgYA7+1KHU4nHoJnm8J7ILeTmFVUkIG37j35ZTcI8DC5mXEiHtMgHWkp94ERQb025YJZS184zkwNJO3bFLWG9t5tGwbvFtbwU9tRbYxmX4K4mjPwOYw2idEIjuiqLptyM/buTZY6d9GMslAnQpLjw1IdPW6oFxevRVlCEieBOmNycEQJBAMufOGgOPEGAylBIoK42zBYHzKwSUF/0Xa0vnAp+u1z66pAjAwYu7MKEJCTwDwWdMfvHvcn4qjtponx9VR547BUCQQDEWGMPLlAzNRTCX+eKOi4yAzdIogI5k2kD+NIclWJO+ozmebgjoYHiCEpvFCCuyt+CQDqJ98qcCBYVqkUCiHZ9AkBwV5JJZsE76pC0pr1wIO+MoBT+QsRxjGM6r+/Joo5BCHbtu0Np3+3ki/9dGc1P7aCsJ1HA4x8Y1Hk/ce7KdzDZAkBRQAI+Ffw6NI0Son0+RjU3nP0ToXcqPEYIzr6j9W1pIWWNOnFozTziPGwQ61NbAbjcPZf73/6H8xCwhnVoRvBBAkEAq0OZ6WJ3sRh/xXQgWYUvRMZAM7lSc+saBSSidRz1cIC36H7tSKqwC5YNtR5Hy6Kn0TdPQxZu7qnyPz4xfz15/A==";

    public String getDbMm(Context context, int type) {
        if (type == 1) {
            return PUBLIC_KEY;
        } else if (type == 2) {
            return PRIVATE_KEY;
        }
        return "";
    }
}
