/*
 * Opens the customer-service chat through KfHelp, keyed to the current user, and acts as KfHelp's
 * callback: openLiuYan starts FeedbackActivity. A logged-in user is keyed by "用户" plus the user
 * id. A guest gets a random key that is stored in MMKV, so the same device reuses it across
 * launches. onDestroy clears the activity reference, and later opens then pass a null activity.
 */
package customerservice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.tencent.mmkv.MMKV;
import com.selvelio.baselibrary2.business.feedback.activity.FeedbackActivity;
import com.dalbelia.basemodule.mode.LoginBean;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.ui.util.LoginChecker;

import app.lifecycle.LifecycleCallback;

import com.dalbelia.basemodule.utils.UserCache;

/**
 * 客服
 */
public class CustomerServiceHelper implements KfHelp.ICallback, LifecycleCallback {

    /**
     * Created lazily by open and dropped in onDestroy.
     */
    public KfStartHelper kfStartHelper;
    public final WeakReference<Activity> activityRef;

    public CustomerServiceHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 获取用户
     */
    public final LoginBean getLoginUser() {
        final LoginBean loginBean = UserCache.getCurrentUser();
        return loginBean;
    }

    /**
     * 打开客服
     */
    public void open() {
        if (kfStartHelper == null) {
            kfStartHelper = new KfStartHelper();
        }
        final String userKey = getUserKey();
        // The same key is passed as both the second and third arguments. activityRef.get() is null
        // after onDestroy or after the activity has been collected.
        KfHelp.openKeFu(activityRef.get(), userKey, userKey, this);
    }

    /**
     * 打开留言
     */
    @Override
    public void openLiuYan() {
        if (activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedbackActivity.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * 获取用户key
     * 登录: 前缀+uid
     * 未登录: 前缀+时间+随机数
     */
    public final String getUserKey() {
        if (LoginChecker.isLoggedIn(getLoginUser())) {
            // getLoginUser reads UserCache again here, separately from the check above.
            return "用户" + getLoginUser().getUserId();
        } else {
            // The empty default makes a missing entry look like no key, so a new one is created
            // and persisted. Later calls then return that same stored key.
            String randomKey = MMKV.defaultMMKV().decodeString("randomUserId", "");
            if (TextUtils.isEmpty(randomKey)) {
                randomKey = createRandomUserId();
                MMKV.defaultMMKV().encode("randomUserId", randomKey);
            }
            return randomKey;
        }
    }

    /**
     * 创建用户key
     * 前缀+时间戳+随机数
     */
    public final String createRandomUserId() {
        Random r = new Random();
        String prefix = "游客";
        // No separator is inserted and nextInt yields 0 to 4999. For example, millis 123 and
        // random 45 give "游客12345".
        return prefix + System.currentTimeMillis() + r.nextInt(5000);
    }

    @Override
    public void onDestroy() {
        activityRef.clear();
        kfStartHelper = null;
    }
}
