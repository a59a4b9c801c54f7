/*
 * Retrofit declarations for the membership centre: one call lists prices, two create an order per
 * payment channel (WeChat and Alipay), and two poll that channel's order state. Each returns a
 * cold Observable of HttpResult, so nothing is sent until a caller subscribes, and the map
 * parameters become the JSON request body.
 */
package api;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;
import com.kb.vipcenter_module.entity.OrderStateResult;
import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.entity.WxPayVipResultBean;
import com.kb.vipcenter_module.entity.ZfbPayVipResultBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 会员中心：价格列表、下单与订单状态查询
 */
public interface VipCenterApi {

    /**
     * Takes no body; the price list arrives wrapped in a PageResult.
     */
    @POST("api/vipCenter/getVipPrices")
    Observable<HttpResult<PageResult<VipPriceBean>>> getVipPrices();

    /** 参数 userId、vipPriceId */
    @POST("api/vipCenter/createWxOrder")
    Observable<HttpResult<WxPayVipResultBean>> createWxOrder(@Body Map<String, Object> params);

    /** 参数 userId、vipPriceId */
    @POST("api/vipCenter/createAlipayOrder")
    Observable<HttpResult<ZfbPayVipResultBean>> createAlipayOrder(@Body Map<String, Object> params);

    /** 参数 orderId */
    @POST("api/vipCenter/queryWxOrderState")
    Observable<HttpResult<OrderStateResult>> queryWxOrderState(@Body Map<String, Object> params);

    /** 参数 orderId */
    @POST("api/vipCenter/queryAlipayOrderState")
    Observable<HttpResult<OrderStateResult>> queryAlipayOrderState(@Body Map<String, Object> params);
}
