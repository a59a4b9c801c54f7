/*
 * Turns a character into a pinyin string: a character that isHanzi accepts gets a table index that
 * selects an entry of PinyinTable.names, and any other character is returned as a one-character
 * string. The index data is split into three tables of 7000 entries each.
 */
package app.hanzi;

public final class HanziPhonetic {

    public static String toPinyin(char ch) {
        if (isHanzi(ch)) {
            if (ch == 12295) {
                return "LING";
            }
            int index = indexOfChar(ch);
            return PinyinTable.names[index];
        }
        return String.valueOf(ch);
    }

    public static int indexOfChar(char ch) {
        // Offset from 0x4E00, so 0x4E00 + 7005 gives n 7005, which is read from the second table
        // at offset 5.
        int n = ch - 0x4E00;
        if (n >= 0 && n < 7000) {
            return lookupCode(HanziTable1.flags, HanziTable1.lows, n);
        }
        if (7000 <= n && n < 2 * 7000) {
            return lookupCode(HanziTable2.flags, HanziTable2.lows, n - 7000);
        }
        return lookupCode(HanziTable3.flags, HanziTable3.lows, n - 2 * 7000);
    }

    public static boolean isHanzi(char ch) {
        // An index of 0 counts as not Hanzi, even inside the range.
        return ('\u4E00' <= ch && ch <= '\u9FA5' && indexOfChar(ch) > 0) || (0x3007 == ch);
    }

    // The low byte comes from lows, the ninth bit from the packed flags.
    public static short lookupCode(byte[] flags, byte[] lows, int offset) {
        // Offset 13 tests masks[5] against flags[1] and reads lows[13], so the code ranges from 0
        // to 511.
        int byteIndex = offset / 8;
        int bitIndex = offset % 8;
        short code = (short) (lows[offset] & 0xFF);
        if ((flags[byteIndex] & PinyinTable.masks[bitIndex]) != 0) {
            code |= 256;
        }
        return code;
    }
}
