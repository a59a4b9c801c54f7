/*
 * Debug logging to standard output, active only while enabled is set. Calls to d build a line with
 * format: "[tag] " followed by key:value pairs taken from the arguments two at a time.
 */
package log;

public class LogUtil {

    /**
     * Defaults to false, so d prints nothing until it is switched on.
     */
    public static boolean enabled;

    public static void d(String tag, Object... args) {
        if (enabled) {
            System.out.println(format(tag, args));
        }
    }

    public static String formatPair(Object a, Object b) {
        // A null becomes "" rather than being printed as "null".
        if (a == null) {
            a = "";
        }
        if (b == null) {
            b = "";
        }
        return String.format("%s:%s", a, b);
    }

    // Formats "[tag] k1:v1,k2:v2", appending a trailing unpaired argument as is.
    public static String format(String tag, Object... args) {
        // A null tag alone prints as "[-] "; only both being null gives "".
        if (tag == null && args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%s] ", tag == null ? "-" : tag));
        if (args != null) {
            final int length = args.length;
            int i = 0;
            for (; i < length; i++) {
                final int fixedIndex = i + 1;
                if (fixedIndex < args.length) {
                    final String subStr = formatPair(args[i], args[fixedIndex]);
                    sb.append(subStr);
                    // Trace with (a,1,b,2,c): i=0 gives "a:1", and 1<4 adds a comma. i=2 gives
                    // "b:2", and 3<4 adds a comma. At i=4 there is no partner, so the loop breaks,
                    // giving "a:1,b:2,c". With (a,1) the comma check is 1<1, so no comma is added.
                    if (i + 1 < length - 1) {
                        sb.append(",");
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Reached only with an odd count. The last argument is appended through StringBuilder,
            // so a null there prints as "null".
            if (i == (args.length - 1)) {
                sb.append(args[i]);
            }
        }
        return sb.toString();
    }
}
