// Stand-in for the 7moor customer-service SDK (not served here): the app only creates its chat
// starter; the chat itself goes through KfHelp.openKeFu.
package com.m7.imkfsdk;

public class KfStartHelper {
    public KfStartHelper() {
    }
}
