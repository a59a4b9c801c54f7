/*
 * Maps four fixed integer category ids to string names; any other id yields null, which callers
 * must handle.
 */
package app.theme;

public class CategoryNames {
    public static String getCategoryName(int i) {
        switch (i) {
            case 50:
                return "prescription";
            case 51:
                return "consilia";
            case 53:
                return "chinesePatentDrug";
            case 10101:
                return "tcmGather";
            default:
                return null;
        }
    }
}
