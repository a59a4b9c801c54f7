package app.hanzi;

/**
 * 第 2 张汉字拼音表：相对 U+4E00 偏移 7000 起的 7000 个码位。
 * lows 为拼音下标的低 8 位，flags 每个字节按位保存 8 个码位的第 9 位。
 */
public final class HanziTable2 {

    public static final byte[] flags = new byte[(PinyinTable.TABLE_SIZE + 7) / 8];
    public static final byte[] lows = new byte[PinyinTable.TABLE_SIZE];

    static {
        PinyinTable.fill(7000, flags, lows);
    }

    private HanziTable2() {
    }
}
