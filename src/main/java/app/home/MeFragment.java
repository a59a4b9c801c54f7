/*
 * Builds the "me" screen. On view creation it hides the paid sections when
 * AppConfigManager.paySwitch is off, sizes the layouts, paints gradient text, fills a three-column
 * function grid and wires one shared debounced click listener. Each onResume rebinds the avatar,
 * name and VIP texts from UserCache's current user. Grid items and header views dispatch to
 * feedback, about, settings, market, sharing, customer service, VIP center or collection pages.
 * Customer service and collection first pass through WxLoginActivity when the user is not logged
 * in or is not a third-party login. Sharing copies the APK on an IO thread and hands the file to
 * ApkUtils on the main thread.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base2.AppConfigManager;
import app.base2.BaseBindingLazyFragment;
import app.base2.EmptyObserver;
import app.binding.DetailPageBinding;
import app.dialog.DebouncedClickListener;
import app.market.MarketChooser;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import app.rx.android.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.util.LoginChecker;
import app.ui.util.ScreenSizeHelper;
import app.ui.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.ch.medicine.ui.activity.CollectActivity;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.other.SettingsActivity;
import com.ch.medicine.ui.adapter.MeFunItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.business.aboutus.AboutUsActivity;
import com.selvelio.baselibrary2.business.feedback.activity.FeedbackActivity;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.ApkUtils;
import com.dalbelia.basemodule.utils.UserCache;

import java.io.File;

public class MeFragment extends BaseBindingLazyFragment<DetailPageBinding> {

    /**
     * Lazily built by getClickListener so the four header views share one instance; nulled in
     * onDestroyView so the next view creation builds a fresh one.
     */
    public View.OnClickListener clickListener;

    /**
     * Each of these static accessors returns the fragment's context field; the anonymous listeners
     * and observers below call them with MeFragment.this instead of reading context directly.
     */
    public static Context getCollectContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getFeedbackContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getShareContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getWxLoginContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getLoginContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getVipContext(MeFragment fragment) {
        return fragment.context;
    }

    public static Context getMineContext(MeFragment fragment) {
        return fragment.context;
    }

    /**
     * Called from the login callback in openCustomerService to run it again once login succeeds;
     * on that second pass the user is logged in, so the service opens.
     */
    public static void openFeedback(MeFragment fragment) {
        fragment.openCustomerService();
    }

    /**
     * Dispatches on the clicked item's fun code, read through the captured adapter rather than
     * baseAdapter; codes 1 to 7 each trigger one action and any other code does nothing.
     */
    private void onFunItemClick(MeFunItemAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        int code = adapter.getItem(position).getFunCode();
        switch (code) {
            case 1:
                // 问题反馈
                Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                startActivity(feedbackIntent);
                break;
            case 2:
                // 关于我们
                Intent intent = new Intent(context, AboutUsActivity.class);
                startActivity(intent);
                break;
            case 3:
                // 联系我们
                openCustomerService();
                break;
            case 4:
                // 设置
                Intent settingsIntent = new Intent(context, SettingsActivity.class);
                startActivity(settingsIntent);
                break;
            case 5:
                // 分享
                shareApp();
                break;
            case 6:
                // 应用市场
                MarketChooser.openMarket(context, "com.ch.medicine");
                break;
            case 7:
                // Code 7 acts only when the host activity is a MainActivity; with any other host
                // the click is ignored.
                BaseActivity activity = this.activity;
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.initHelper(true);
                }
                break;
            default:
                break;
        }
    }

    public final void shareApp() {
        // Loading is hidden on every exit: in onNext, in onError, and through doOnDispose when
        // AutoDispose cuts the chain at ON_STOP before a result arrives.
        showLoading();
        // The app name is read here on the main thread, before subscribing, because prepareFile
        // runs on an IO thread and only receives the string.
        final String appName = getString(R.string.app_name);
        Observable.<File>create(emitter -> prepareFile(appName, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> MeFragment.this.hideLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_STOP)))
                .subscribe(new EmptyObserver<File>() {
                    @Override
                    public void onNext(@NonNull File file) {
                        // A successful copy emits exactly one file, so sharing starts once; the
                        // path is passed as an absolute path.
                        super.onNext(file);
                        MeFragment.this.hideLoading();
                        ApkUtils.shareApk(getShareContext(MeFragment.this), file.getAbsolutePath());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        MeFragment.this.hideLoading();
                        // The toast shows the exception's message, which for a failed copy is the
                        // fixed text set in prepareFile.
                        MeFragment.this.showToast(e.getMessage());
                    }

                });
    }

    /**
     * Runs on the IO scheduler. When copyApkToCache returns a file it emits that file then
     * completes; when it returns null it emits an error instead, which shareApp turns into a
     * toast.
     */
    private void prepareFile(String appName, ObservableEmitter emitter) {
        File target = ApkUtils.copyApkToCache(context, appName);
        if (target != null) {
            emitter.onNext(target);
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("当前设备暂不支持分享"));
        }
    }


    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Both VIP entry views are shown only when paySwitch is on; otherwise they are removed
        // from layout with GONE.
        ViewUtils.setVisibleOrGone(binding.layoutFour, AppConfigManager.paySwitch);
        ViewUtils.setVisibleOrGone(binding.shapeLayoutFive, AppConfigManager.paySwitch);
        setupLayoutRatio();
        setupGradients();
        setupFunGrid();
        // bindClicks runs last here, and onResume runs after onViewCreated, so bindUserInfo's
        // later listener and clickable changes on textTen override what bindClicks sets.
        bindClicks();
    }

    public final void openCustomerService() {
        // A user who is not logged in is sent to WeChat login; only a successful login result
        // re-enters this method, and a cancelled or failed one does nothing.
        if (!UserCache.getCurrentUser().isLogin()) {
            WxLoginActivity.start(context, new WxLoginActivity.LoginCallback() {
                @Override
                public void onLoginResult(@NonNull LoginBean bean) {
                    if (bean.isLogin()) {
                        openFeedback(MeFragment.this);
                    }
                }
            });
            return;
        }
        // The user id is turned into a string by concatenation and passed as both identifiers; the
        // callback's openLiuYan opens the feedback page.
        KfHelp.openKeFu(context, UserCache.getCurrentUser().getUserId() + "", UserCache.getCurrentUser().getUserId() + "", new KfHelp.ICallback() {
            @Override
            public void openLiuYan() {
                Intent intent = new Intent(getFeedbackContext(MeFragment.this), FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    public final void bindUserInfo(LoginBean bean) {
        String url = bean.getImg();
        // The default head icon shows while loading and also when the URL fails to load.
        Glide
                .with(this)
                .load(url)
                .placeholder(R.drawable.default_head_icon)
                .error(R.drawable.default_head_icon)
                .into(binding.avatarImage);
        if (AppConfigManager.paySwitch) {
            boolean isThirdParty = LoginChecker.isThirdPartyLogin(bean);
            String name = isThirdParty ? bean.getUserName() : getString(R.string.me_login_register);
            // This runs after bindClicks, whose setOnClickListener makes textTen clickable, so
            // this value is the one in effect: third-party users cannot tap their name, while
            // others can tap the login prompt.
            binding.textTen.setClickable(!isThirdParty);
            binding.textTen.setText(name);
            if (isThirdParty) {
                binding.textEight.setText(getString(R.string.me_user_id_format, bean.getUserAlia()));
            } else {
                binding.textEight.setText(R.string.me_login_hint);
            }
            // The perpetual check comes before isVip, so a perpetual member gets the permanent
            // texts rather than an end date; non-members fall through to the "open" texts.
            if (LoginChecker.isPerpetualVip(bean)) {
                binding.textNine.setText(R.string.me_vip_permanent);
                binding.shapeTextView.setText(R.string.me_vip_btn_permanent);
                binding.textOne.setText(R.string.me_vip_permanent);
            } else if (LoginChecker.isVip(bean)) {
                binding.textNine.setText(getString(R.string.me_vip_end_time_format, bean.getVipEndDate()));
                binding.shapeTextView.setText(R.string.me_vip_btn_renew);
                binding.textOne.setText(R.string.me_vip_privilege_active);
            } else {
                binding.textNine.setText(R.string.me_vip_not_open);
                binding.shapeTextView.setText(R.string.me_vip_btn_open);
                binding.textOne.setText(R.string.me_vip_privilege_hint);
            }
        } else {
            String name = bean.getUserName();
            // An empty or null user name falls back to the app name.
            if (TextUtils.isEmpty(name)) {
                name = getString(R.string.app_name);
            }
            binding.textTen.setText(name);
            // With payments off, the name is not tappable and the hint line is hidden.
            binding.textTen.setOnClickListener(null);
            ViewUtils.setVisibleOrGone(binding.textEight, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume picks up login or VIP changes made in the login, VIP center or
        // settings pages started from here.
        bindUserInfo(UserCache.getCurrentUser());
    }

    public final void setupLayoutRatio() {
        if (!AppConfigManager.paySwitch) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.getRoot());
            // Concatenating the float gives the ratio string "1:0.5" for layoutTwo when payments
            // are off; the avatar is then centered vertically inside it.
            String ratio = "1:"+0.5f;
            constraintSet.setDimensionRatio(binding.layoutTwo.getId(), ratio);
            constraintSet.applyTo(binding.getRoot());
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.layoutTwo);
            set.setVerticalBias(binding.avatarImage.getId(), 0.5f);
            set.applyTo(binding.layoutTwo);
        }
        ViewGroup.LayoutParams params = binding.layoutThree.getLayoutParams();
        // Height is 17.3% of the available screen width, truncated: a width of 1080 px gives
        // 186.84, so 186 px.
        params.height = (int) (ScreenSizeHelper.getAvailableScreenSize(context).getWidth() * 0.173f);
        binding.layoutThree.setLayoutParams(params);
    }

    public final void bindClicks() {
        binding.textTen.setOnClickListener(getClickListener());
        binding.layoutFour.setOnClickListener(getClickListener());
        binding.shapeLayoutOne.setOnClickListener(getClickListener());
        binding.shapeLayoutFive.setOnClickListener(getClickListener());
    }

    public final View.OnClickListener getClickListener() {
        // Returns the cached instance so all views share one debounce state.
        if (clickListener != null) {
            return clickListener;
        }
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Views are matched by identity against the current binding's fields, which are
                // read at click time.
                if (v == binding.textTen) {
                    WxLoginActivity.start(getLoginContext(MeFragment.this), null);
                } else if (v == binding.layoutFour || v == binding.shapeLayoutFive) {
                    VipCenterActivity.start(getVipContext(MeFragment.this), false, null);
                } else if (v == binding.shapeLayoutOne) {
                    // With payments on and a user who is not a third-party login, the collection
                    // page opens only after a login that yields a third-party account; otherwise
                    // it opens directly.
                    if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
                        WxLoginActivity.start(getWxLoginContext(MeFragment.this), bean -> openCollectIfThirdParty(bean));
                    } else {
                        Intent collect = new Intent(getMineContext(MeFragment.this), CollectActivity.class);
                        startActivity(collect);
                    }
                }
            }

            private void openCollectIfThirdParty(LoginBean bean) {
                if (LoginChecker.isThirdPartyLogin(bean)) {
                    Intent collect = new Intent(getCollectContext(MeFragment.this), CollectActivity.class);
                    startActivity(collect);
                }
            }
        };
        return clickListener;
    }

    public final void setupFunGrid() {
        // A new adapter is built per call; the lambda captures it so onFunItemClick reads items
        // from this adapter.
        MeFunItemAdapter adapter = new MeFunItemAdapter(context);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onFunItemClick(adapter, baseAdapter, view, position));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupGradients() {
        // textOne gets a three-stop gradient at 0, 0.5 and 1, and textNine gets a two-stop
        // gradient; each positions array matches its color array in length.
        int[] textColors = {Color.parseColor("#FDFDFB"), Color.parseColor("#FAF2E2"), Color.parseColor("#F5E4C6")};
        float[] positions = {0.0f, 0.5f, 1.0f};
        ViewUtils.applyGradientText(binding.textOne, textColors, positions);
        int[] subColors = {Color.parseColor("#A1A19F"), Color.parseColor("#A1948C")};
        float[] subPositions = {0.0f, 1.0f};
        ViewUtils.applyGradientText(binding.textNine, subColors, subPositions);
    }

}
