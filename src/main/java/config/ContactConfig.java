package config;

/**
 * Contact details and switches from the remote config (AppConfigManager.applyConfig and the
 * splash screen write them at start).
 */
public class ContactConfig {

    /** WeChat id for customer contact. */
    public static String weiXin = "";
    /** Customer service phone number. */
    public static String tel = "";
    /** Official website, opened from About us. */
    public static String websiteUrl = "https://static.example/android/gw.html";
    /** Login notice, opened from the link under the login screen's agreement text. */
    public static String linkUrl = "https://static.example/android/dlxz.html";
    public static boolean hideDataSwitch;
    /** Home slot 5 opens the mind map when on, the prescriptions otherwise. */
    public static boolean mindMapEnabled = true;
}
