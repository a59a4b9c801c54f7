/*
 * The static initializer runs once and records, for each of the 21000 code points from U+4E00, its
 * first toneless uppercase reading as an index into a deduplicated name list. fill then splits
 * those indexes into low bytes and a bit set for one 7000-entry slice. Calling fill triggers this
 * class's initialization first, so codes is always ready.
 */
package app.hanzi;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼音表：names 为全部拼音（大写、不带声调，下标 0 为空串表示“非汉字”），masks 为按位取标志用的掩码。
 * 每个汉字（U+4E00 起的 21000 个码位）对应 names 中的下标，由 pinyin4j 取第一个读音生成，
 * 再由 HanziTable1-3 拆成低 8 位（lows）和第 9 位（flags）保存。
 */
public final class PinyinTable {

    /** 汉字码位总数，分为三张表，每张 TABLE_SIZE 个 */
    static final int TABLE_SIZE = 7000;

    public static final byte[] masks = {1, 2, 4, 8, 16, 32, 64, (byte) 128};

    public static final String[] names;

    /** 每个码位（相对 U+4E00 的偏移）对应的拼音下标，0 表示没有读音 */
    static final short[] codes = new short[3 * TABLE_SIZE];

    static {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        List<String> list = new ArrayList<>();
        Map<String, Short> indexes = new HashMap<>();
        // Reserving index 0 lets the default 0 in codes mean no reading.
        list.add("");
        for (int n = 0; n < codes.length; n++) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray((char) (0x4E00 + n), format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                readings = null;
            }
            if (readings == null || readings.length == 0 || readings[0].isEmpty()) {
                continue;
            }
            // Readings are deduplicated. The first code point with a reading gets index 1, and
            // later ones reuse an existing index or take the next free one.
            Short index = indexes.get(readings[0]);
            if (index == null) {
                index = (short) list.size();
                indexes.put(readings[0], index);
                list.add(readings[0]);
            }
            codes[n] = index;
        }
        names = list.toArray(new String[0]);
    }

    private PinyinTable() {
    }

    /**
     * 取出从 start 开始的一张表：lows 为下标的低 8 位，flags 按位保存第 9 位
     */
    static void fill(int start, byte[] flags, byte[] lows) {
        for (int i = 0; i < lows.length; i++) {
            short code = codes[start + i];
            lows[i] = (byte) (code & 0xFF);
            // 256 is the ninth bit. Example: code 300 at i = 10 stores lows[10] = 44 and sets
            // flags[1] |= masks[2], which is 4.
            if ((code & 256) != 0) {
                flags[i / 8] |= masks[i % 8];
            }
        }
    }
}
