/*
 * Logging entry points whose bodies are all empty, so every call, including the tagged forwards
 * from logInfo and logVerbose, produces no output.
 */
package app.sign;

public class LogUtils {
    public static void logTagged(String tag, String context) {
        // 日志输出已关闭
    }

    public static void logTaggedVerbose(String tag, String content) {
        // 日志输出已关闭
    }

    public static void logInfo(String content) {
        logTagged("LogUtils", content);
    }

    public static void logVerbose(String content) {
        logTaggedVerbose("LogUtils", content);
    }

    public static void logDebug(String content) {
        // 日志输出已关闭
    }
}
