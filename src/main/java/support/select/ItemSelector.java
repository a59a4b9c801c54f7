/*
 * Picks the default entry of a VIP price list: VipPriceUtils marks it, and this class then finds
 * the marked entry.
 */
package support.select;

import com.kb.vipcenter_module.entity.VipPriceBean;

import java.util.List;

import vip.pay.VipPriceUtils;

/**
 * 价格列表的默认选中：按 VipPriceUtils.selectDefaultPrice 的规则标记，再返回被选中的那一项。
 */
public final class ItemSelector {

    private ItemSelector() {
    }

    /**
     * 返回默认选中的价格；列表为空时返回 null
     */
    public static VipPriceBean selectDefault(List<VipPriceBean> prices) {
        VipPriceUtils.selectDefaultPrice(prices);
        // A null list skips the scan and returns null.
        if (prices != null) {
            // The first entry whose onIsSelect is true wins; if none is marked, the result is
            // null.
            for (VipPriceBean price : prices) {
                if (price.onIsSelect()) {
                    return price;
                }
            }
        }
        return null;
    }
}
