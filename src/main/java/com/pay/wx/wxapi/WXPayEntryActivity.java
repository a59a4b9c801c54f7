/*
 * Adds no members; it only inherits WxPayResultActivity.
 */
package com.pay.wx.wxapi;

import com.pay.wx.WxPayResultActivity;

public class WXPayEntryActivity extends WxPayResultActivity {


}
