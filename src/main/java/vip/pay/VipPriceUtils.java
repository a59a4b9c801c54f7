/*
 * Loads the VIP price list and marks one price as selected before callers see it. The selection
 * runs in doOnNext, upstream of observeOn, so it is applied to each response before the switch to
 * the main thread. The subscription is disposed at the owner's ON_DESTROY.
 */
package vip.pay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import api.VipCenterApi;

import app.rx.android.AndroidSchedulers;

import app.net.ApiClient;
import app.net.BaseObserver;

import io.reactivex.schedulers.Schedulers;

import app.ui.util.CollectionUtils;

import com.kb.vipcenter_module.entity.VipPriceBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

public class VipPriceUtils
{
    /**
     * 选中默认价格
     * @param prices    价格集合
     */
    public static void selectDefaultPrice(List<VipPriceBean> prices)
    {
        // The first item whose isFirst is true stays selected and the loop stops; items before it
        // are unselected and later ones are left alone. For example, flags false, true, false
        // leave item 0 unselected, item 1 selected and item 2 unchanged. With no flagged item,
        // item 0 is selected.
        if (CollectionUtils.isNotEmpty(prices))
        {
            for (VipPriceBean datum : prices)
            {
                //isFirst返回true时选中
                datum.onSetSelect(datum.isFirst());
                if (datum.onIsSelect())
                {
                    return;
                }
            }

            //都未初始化选中时，默认选中第1个
            prices.get(0).onSetSelect(true);
        }
    }

    public static void selectDefaultPriceFromResult(HttpResult<PageResult<VipPriceBean>> result)
    {
        // Expects result to be non-null; its data may be absent.
        PageResult<VipPriceBean> data = result.getData();
        if (data != null)
        {
            selectDefaultPrice(data.getList());
        }
    }

    /**
     * 加载价格列表
     */
    public static void loadVipPrices(LifecycleOwner lifecycle, BaseObserver<PageResult<VipPriceBean>> callback)
    {
        ApiClient.getInstance().createService(VipCenterApi.class)
                .getVipPrices()
                .doOnNext(VipPriceUtils::selectDefaultPriceFromResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback);
    }
}
