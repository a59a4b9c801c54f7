package com.selvelio.baselibrary2.base_model.entity.tuple;

/**
 * 两元组
 */
public class TwoTuple<X, Y> {

    public final X mX;
    public final Y mY;

    /**
     * 创建元组
     * @param x 参数1
     * @param y 参数2
     * @param <X> 泛型1（类型自决）
     * @param <Y> 泛型2（类型自决）
     * @return 元组
     */
    public static <X, Y> TwoTuple<X, Y> newInstance(X x, Y y){
        return new TwoTuple<>(x, y);
    }

    /**
     * Both values are stored by reference as given, with no null check.
     */
    public TwoTuple(X x, Y y) {
        this.mX = x;
        this.mY = y;
    }
}
