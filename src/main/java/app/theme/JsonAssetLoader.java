/*
 * Reads a text asset line by line into one string and hands it to GsonUtils, which parses it
 * either as a list or as a single object of the given class. Both methods use the same reading
 * loop. Line breaks are dropped when the lines are joined, which JSON allows between tokens.
 */
package app.theme;

import android.content.Context;

import com.dalbelia.basemodule.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class JsonAssetLoader {

    public static <T> List<T> loadListFromAsset(Context context, Class<T> tClass, String assetName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream in = context.getAssets().open(assetName);
            // No charset is given, so the platform default charset decodes the asset.
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            in.close();
        } catch (IOException e) {
            // After an IOException the error is printed, and whatever text was read so far,
            // possibly none, is still passed to the parser.
            e.printStackTrace();
        }
        return GsonUtils.parseList(sb.toString(), tClass);
    }

    public static <T> T loadObjectFromAsset(Context context, Class<T> tClass, String assetName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream in = context.getAssets().open(assetName);
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            in.close();
        } catch (IOException e) {
            // As above, a read failure still leads to parsing the partial or empty text.
            e.printStackTrace();
        }
        return GsonUtils.parseObject(sb.toString(), tClass);
    }
}
