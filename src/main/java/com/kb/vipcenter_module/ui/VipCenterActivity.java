/*
 * Runs the VIP purchase screen: it shows the user's avatar, login and VIP status, loads price
 * plans into a horizontal list, and starts payment for the selected plan by WeChat or Alipay.
 * Callers launch it through start, which stores a static LoginCallback that is invoked on back
 * navigation and after a purchase, and cleared in onDestroy. init wires the views once, and
 * onResume refreshes user info and loads prices only while the list is empty. The pay presenter is
 * created on the first pay call and reports loading, user changes and purchase results back
 * through its PayView callbacks.
 */
package com.kb.vipcenter_module.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import customerservice.CustomerServiceHelper;
import config.ContactConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.BasePopup.VipXfPopup;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.ui.adapter.VipPriceAdapter;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.UserCache;
import com.zrq.spanbuilder.Spans;

import app.dialog.DebouncedClickListener;
import app.dialog.NavigationBarUtils;
import app.login.callback.LoginCallback;
import app.net.BaseObserver;
import app.settings.UrlConfig;
import app.support.contact.ContactService;
import app.ui.util.CollectionUtils;
import app.ui.util.DrawableUtils;
import app.ui.util.LoginChecker;
import cleanup.CacheTaskCleaner;
import support.select.ItemSelector;
import vip.pay.VipPayPresenter;
import vip.pay.VipPriceUtils;
import vipcenter.binding.ActivityVipCenterBinding;

public class VipCenterActivity extends BaseViewBindingActivity<ActivityVipCenterBinding> {

  public VipPriceAdapter priceAdapter;

  /**
   * 标记 是否使用微信支付
   */
  public boolean useWxPay = true;
  /**
   * When true, the page finishes itself after onVipPurchased; it is read from the
   * "isBackPrevActivity" extra in init.
   */
  public boolean backPrevActivity;
  public VipPayPresenter payPresenter;
  public CustomerServiceHelper customerServiceHelper;

  /**
   * Static, so it is set before the activity exists and is shared by every instance; a second
   * start call replaces the first caller's callback.
   */
  public static LoginCallback resultCallback;

  /**
   * The callback is stored before startActivity so that it is already in place when init and the
   * click handlers run.
   */
  public static void start(Context context, boolean backPrevActivity, LoginCallback callback) {
    VipCenterActivity.resultCallback = callback;
    Intent intent = new Intent(context, VipCenterActivity.class);
    intent.putExtra("isBackPrevActivity", backPrevActivity);
    context.startActivity(intent);
  }


  @Override
  public void init() {
    backPrevActivity = getIntent().getBooleanExtra("isBackPrevActivity", false);
    // Syncs the flag with the radio button's initial checked state, because the change listener
    // only fires on later changes.
    useWxPay = binding.rbWxPay.isChecked();
    initAppBar();

    initRecyclerView();
    initClickListeners();

    String phone = ContactConfig.tel;
    String content = context.getString(R.string.zxyz_content, phone);

    SpannableString spannable = new SpannableString(content);
    // Both spans run the same contact action, so tapping either the phone number or the hours text
    // opens it.
    addClickableSpan(spannable, content, phone);
    addClickableSpan(spannable, content, "每天8:45-22:30");
    // A transparent highlight stops LinkMovementMethod from drawing a colored background over a
    // tapped span.
    binding.tvVipKf.setHighlightColor(Color.TRANSPARENT);// 设置点击高亮色为全透明
    binding.tvVipKf.setMovementMethod(LinkMovementMethod.getInstance());
    binding.tvVipKf.setText(spannable);

  }


  public final void initRecyclerView() {
    priceAdapter = new VipPriceAdapter();
    priceAdapter.setOnItemClickListener((adapter, view, position) -> {
      onPriceItemClick(adapter, view, position);
    });
    // 启用嵌套滚动
    binding.rvVipPrice.setNestedScrollingEnabled(true);
    binding.rvVipPrice.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    // 设置适配器
    binding.rvVipPrice.setAdapter(priceAdapter);
  }


  /**
   * The helper is created once and reused on later calls; onDestroy cleans it and drops the
   * reference.
   */
  public final void openContactService() {
    hideLoading();
    if (customerServiceHelper == null) {
      customerServiceHelper = new CustomerServiceHelper(activity);
    }
    customerServiceHelper.open();
  }

  /**
   * An id that matches neither radio button leaves useWxPay unchanged.
   */
  private void onPayModelChanged(RadioGroup group, int checkedId) {
    if (checkedId == binding.rbWxPay.getId()) { // 微信
      useWxPay = true;
    } else if (checkedId == binding.rbZfbPay.getId()) { // 支付宝
      useWxPay = false;
    }
  }

  @Override
  public void setLightStatusBar() {
    insetsController.setAppearanceLightStatusBars(false);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    // With decor fitting disabled, content draws under the system bars, which is why
    // onWindowFocusChanged pads the root for the navigation bar.
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
  }

  public final void initAppBar() {

    binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

      // The two flags record the current style so the status bar and title bar are updated only
      // when the style actually changes, not on every scroll offset event.
      public boolean isLightMode = false;
      public boolean isDarkMode = true;


      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 计算滚动比例 (0=完全展开, 1=完全折叠)
        float scrollRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

        // 动态计算Toolbar颜色
        int toolbarColor = DrawableUtils.blendColor(Color.WHITE, scrollRatio);
        binding.toolbar.setBackgroundColor(toolbarColor);

        // 根据滚动比例设置状态栏模式
        updateStatusBarStyle(scrollRatio);
      }

      // The switch to dark icons happens only above 0.9. For example, with a scroll range of 200,
      // an offset of -180 gives 0.9 and keeps the light style, while -190 gives 0.95 and switches.
      // Any ratio of 0.9 or below restores white icons and a transparent title.
      public final void updateStatusBarStyle(float ratio) {
        if (ratio > 0.9f) { // 接近完全折叠时切换为深色
          if (!isLightMode) {
            isLightMode = true;
            isDarkMode = false;

            // 设置状态栏为深色模式（黑色文字/图标）
            insetsController.setAppearanceLightStatusBars(true);

            binding.titleBarView.setArrowIcon(R.drawable.fanhui_black);
            binding.titleBarView.setTitleColor(Color.parseColor("#111111"));
          }
        } else if (!isDarkMode) { // 展开状态时恢复浅色模式
          isDarkMode = true;
          isLightMode = false;

          // 设置状态栏为浅色模式（白色文字/图标）
          insetsController.setAppearanceLightStatusBars(false);

          binding.titleBarView.setArrowIcon(R.drawable.fanhui_white);
          binding.titleBarView.setTitleColor(Color.TRANSPARENT);
        }
      }
    });
  }


  @Override
  public void onBackPressed() {
    // The caller is notified with the current cached user on every back press, whether or not
    // anything was bought.
    if (resultCallback != null) {
      resultCallback.onLoginSuccess(UserCache.getCurrentUser());
    }
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The static callback is dropped here so it does not keep the caller's objects alive after
    // this page is gone.
    resultCallback = null;
    CacheTaskCleaner.clean(customerServiceHelper);
    customerServiceHelper = null;
    CacheTaskCleaner.clean(payPresenter);
    payPresenter = null;
    // Clearing the field makes getClickListener build a new listener if it is called again.
    clickListener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // User info is rebound on every resume, so a login or purchase made on another screen shows up
    // on return.
    bindUserInfo(UserCache.getCurrentUser());
    // Prices are fetched only while the adapter holds no data, so coming back to this page does
    // not reload a list that is already filled.
    if (CollectionUtils.isEmpty(priceAdapter.getData())) {
      // 获取VIP价格
      loadPrices();
    }
    hideLoading();
  }

  public final void loadPrices() {
    VipPriceUtils.loadVipPrices(this, new BaseObserver<PageResult<VipPriceBean>>() {
      @Override
      public void onSuccess(PageResult<VipPriceBean> result) {
        // 绑定价格数据
        VipPriceBean vipPriceBean = ItemSelector.selectDefault(result.getList());
        bindPrice(vipPriceBean);
        priceAdapter.setSelectItem(vipPriceBean);
        priceAdapter.setList(result.getList());
      }

      @Override
      public void onFailure(int code, Throwable throwable) {
        // 提示错误
        showToast(throwable.getMessage());
        // 清空价格显示
        bindPrice(null);
      }
    });
  }

  private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
    VipPriceBean item = priceAdapter.getItem(position);

    // The tapped item is handed to the adapter; the header price is not rebound here.
    priceAdapter.refreshItem(item);
  }


  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // 检查是否有导航栏
    if (NavigationBarUtils.hasNavigationBar(this)) {
      // 动态设置底部内边距
      int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(this);
      // The root gets bottom padding equal to the navigation bar height, so content is not hidden
      // under it when the window draws edge to edge.
      binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
    }else {
      binding.getRoot().setPadding(0, 0, 0, 0);
    }
  }

  public final void bindPrice(VipPriceBean vipPriceBean) {
    if (vipPriceBean != null) {
      // Builds, for example, "￥" + the formatted current price + "/" + time text, with the
      // currency sign and period at size 14 and the price at the default size.
      Spans spans = new Spans.Builder()
              .text("￥").size(14)
              .text(VipPriceAdapter.getPrice(vipPriceBean.getCurPrice()))
              .text("/" + vipPriceBean.getTimeMsg()).size(14)
              .build();
      binding.tvRecommendPrice.setText(spans);

      binding.tvAveragePrice.setText(vipPriceBean.getBottomMsg());
    } else {
      binding.tvRecommendPrice.setText("---");
      binding.tvAveragePrice.setText("---");
    }
  }

  public final void pay() {
    // Payment requires a selected plan; without one, a hint toast is shown instead.
    VipPriceBean price = priceAdapter.getSelectItem();
    if (price != null) {
      // The presenter is created lazily here, so it exists only after the first pay attempt.
      initPresenter();
      // 调用支付接口
      payPresenter.startPay(price.getId(), useWxPay);
    } else {
      showToastRes(R.string.vip_center_act_hint_select_price);
    }
  }

  public final void initPresenter() {
    // Repeat calls keep the existing presenter, so its PayView is bound only once.
    if (payPresenter != null) {
      return;
    }
    payPresenter = new VipPayPresenter(activity, new VipPayPresenter.PayView() {
      @Override
      public void onContactService() {
        openContactService();
      }

      @Override
      public void onShowLoading(String msg) {
        showLoadingMessage(msg);
      }

      @Override
      public void onUserInfoChanged(@NonNull LoginBean loginBean) {
        bindUserInfo(loginBean);
      }

      @Override
      public void onHideLoading() {
        VipCenterActivity.this.hideLoading();
      }

      @Override
      public void onVipPurchased(LoginBean loginBean) {
        hideLoading();
        if (resultCallback != null) {
          // The caller receives the user from UserCache, not the loginBean passed to this method.
          resultCallback.onLoginSuccess(UserCache.getCurrentUser());
        }
        // 需要返回上一页时关闭当前页
        if (backPrevActivity) {
          activity.finish();
        }
      }
    });
  }

  public final void bindUserInfo(@NonNull LoginBean bean) {
    Glide.with(this)
            .load(bean.getImg())
            .placeholder(R.drawable.default_head_icon)
            .error(R.drawable.default_head_icon)
            .into(binding.ivHead);

    // Only a third-party login counts as logged in here; in that case the name is shown and the
    // button is not clickable, otherwise it invites login or registration.
    boolean isThirdPartyLogin = LoginChecker.isThirdPartyLogin(bean);

    // 已登录， 显示用户名称
    if (isThirdPartyLogin) {
      binding.tvUserNameBtn.setText(bean.getUserName());
      binding.tvUserNameBtn.setClickable(false);
    } else { // 待登录
      binding.tvUserNameBtn.setText(R.string.vip_center_act_loginRegister);
      binding.tvUserNameBtn.setClickable(true);
    }

    // Checks run from permanent VIP, to other VIP with an end date, to non-VIP, so a permanent VIP
    // never sees the end-date text.
    if (LoginChecker.isPerpetualVip(bean)) {
      // 永久VIP
      binding.tvUserInfo.setText(R.string.vip_center_act_user_info_permanent_vip);
    } else if (LoginChecker.isVip(bean)) { // 非永久会员
      binding.tvUserInfo.setText(getString(R.string.vip_center_act_user_info_vip_end_time_, bean.getVipEndDate()));
    } else {
      binding.tvUserInfo.setText(R.string.vip_center_act_user_info_privilege_hint);
    }

    // 永久会员, 隐藏支付按钮
    if (LoginChecker.isPerpetualVip(bean)) {
      binding.btnPay.setVisibility(View.GONE);
    } else {
      binding.btnPay.setVisibility(View.VISIBLE);

      boolean isVip = LoginChecker.isAnyVip(bean);
      binding.btnPay.setText(isVip ? R.string.vip_center_act_paybtn_txt_continue_pay
              : R.string.vip_center_act_paybtn_txt_buy_now);
    }
  }

  public final void initClickListeners() {
    binding.titleBarView.setBackClickListener(getClickListener());
    binding.btnPay.setOnClickListener(getClickListener());
    binding.tvUserNameBtn.setOnClickListener(getClickListener());
    binding.tvHuiyuan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String url = UrlConfig.serviceAgreementUrl;
        LazyUtils.openUrlToWeb(context, url);
      }
    });
    binding.rgPayModel.setOnCheckedChangeListener((group, checkedId) -> {
      onPayModelChanged(group, checkedId);
    });

  }

  public View.OnClickListener clickListener;

  /**
   * A single debounced listener is created lazily and shared by the back view, pay button and
   * user-name button; it tells them apart by comparing view identity.
   */
  public final View.OnClickListener getClickListener() {
    if (clickListener == null) {
      clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          if (v == binding.btnPay) {

            // A current VIP first sees the renewal popup, and payment starts only through onRenew;
            // cancelling does nothing.
            if (UserCache.getCurrentUser().isVip()) {
              VipXfPopup popup = new VipXfPopup(context) {
                @Override
                public void onRenew() {
                  pay();
                }

                @Override
                public void onCancel() {
                }
              };
              popup.showPopupWindow();
            }else {
              pay();
            }
          } else if (v == binding.titleBarView.getBackView()) {
            if (resultCallback != null) {
              resultCallback.onLoginSuccess(UserCache.getCurrentUser());
            }
            finish();
          } else if (v == binding.tvUserNameBtn) {
            // Opens WeChat login with no callback; the refreshed user is picked up by onResume.
            WxLoginActivity.start(context, null);
          }
        }
      };
    }
    return clickListener;
  }

  /**
   * Only the first occurrence of subString gets the spans. For example, if it starts at index 5
   * and is 3 characters long, the spans cover 5 to 8.
   */
  public final void addClickableSpan(SpannableString spannable, String content, String subString) {
    // 获取字符串所在的position
    int startIntercept = content.indexOf(subString);
    int endIntercept = startIntercept + subString.length();
    ClickableSpan phoneClick = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        try {
          // The exception is caught and printed, so a failure of the contact call does not crash
          // the tap handler.
          ContactService.callService(context);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {

        // 不设置下划线
        ds.setUnderlineText(false);
      }
    };

    // 设置span范围及标志
    spannable.setSpan(phoneClick, startIntercept, endIntercept,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    int color = Color.parseColor("#BC2A22");
    // The red color span covers the same range as the click span, marking the text as tappable
    // since the underline is turned off.
    spannable.setSpan(new ForegroundColorSpan(color), startIntercept, endIntercept, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
  }
}
