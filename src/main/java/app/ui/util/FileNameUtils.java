/*
 * Takes the last segment of a slash-separated path and can drop everything after its last dot. An
 * empty or null path gives null.
 */
package app.ui.util;

import android.text.TextUtils;

public class FileNameUtils {
    /**
     * 获取文件名
     *
     * @param path             path
     * @param withExtensionStr 是否带扩展名
     *                         true：带扩展名；false：不带扩展名
     * @return 文件名
     */
    public static String getFileName(String path, boolean withExtensionStr) {
        String filename = null;
        if (!TextUtils.isEmpty(path)) {
            //获取最后一个"/"的位置
            int lastSlashIndex = path.lastIndexOf("/");
            // A slash only at index 0 keeps the whole path: "/a.txt" with extension stays
            // "/a.txt", and without it becomes "/a".
            if (lastSlashIndex <= 0) { //没有"/"或仅在开头时，整个path即为文件名
                if (withExtensionStr) {
                    filename = path;
                } else {
                    //最后一个"."的位置
                    int lastDotIndex = path.lastIndexOf(".");
                    if (lastDotIndex >= 0) {
                        filename = path.substring(0, lastDotIndex);
                    } else { //如果没有找到，那么就返回整个文件名
                        filename = path;
                    }
                }
            } else {
                if (withExtensionStr) {
                    filename = path.substring(lastSlashIndex + 1);
                } else {
                    //最后一个"."的位置
                    int lastDotIndex = path.lastIndexOf(".");
                    //既获得不带后缀的文件名
                    if (lastDotIndex > lastSlashIndex) {
                        // The dot must come after the slash, so a dot in a folder name is ignored:
                        // "dir.v1/readme" gives "readme", while "dir/a.b.txt" gives "a.b".
                        filename = path.substring(lastSlashIndex + 1, lastDotIndex);
                    } else { //没有后缀时返回"/"后的整个文件名
                        filename = path.substring(lastSlashIndex + 1);
                    }
                }
            }
        }
        return filename;
    }
}
