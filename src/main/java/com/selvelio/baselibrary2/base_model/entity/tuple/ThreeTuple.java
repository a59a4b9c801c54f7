package com.selvelio.baselibrary2.base_model.entity.tuple;

/**
 * 三元组
 */
public class ThreeTuple<X ,Y ,Z> extends TwoTuple<X, Y> {

    public final Z mZ;

    /**
     * 创建元组
     * @param x 参数1
     * @param y 参数2
     * @param z 参数3
     * @param <X> 泛型1（类型自决）
     * @param <Y> 泛型2（类型自决）
     * @param <Z> 泛型3（类型自决）
     * @return 元组
     */
    public static <X ,Y ,Z> ThreeTuple<X ,Y ,Z> newInstance(X x, Y y, Z z){
        return new ThreeTuple<>(x, y, z);
    }

    /**
     * Only the third value is stored here. x and y go to TwoTuple, and any of them may be null.
     */
    public ThreeTuple(X x, Y y, Z z) {
        super(x, y);
        mZ = z;
    }
}
