package app.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 责任链模式
 * <p/>
 * 市场链 Chain of launchMarket
 */
public abstract class BaseMarketLauncher {
    /**
     * Null on the last launcher of the chain, where a miss returns false.
     */
    public BaseMarketLauncher next;

    /**
     * 设置链上的下一个启动器
     * <p>
     * 当前应用市场不存在时交由 next 处理
     *
     * @param next 不能为自身
     */
    public void setNext(BaseMarketLauncher next) {
        // Linking a launcher to itself would make a missing market recurse until the stack
        // overflows.
        this.next = next;
    }

    /**
     * 启动市场并打开指定包名的详情页
     *
     * @return 启动成功
     */
    public abstract boolean launchMarket(Context context, String packageName);

    public void openInMarket(Context context, String marketPkg, String pkg) {
        Uri uri = Uri.parse("market://details?id=" + pkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 将包名字符串设置表示，即指定包在哪个程序打开
        intent.setPackage(marketPkg);
        // Needed when context is not an Activity, since starting an activity from such a context
        // without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when marketPkg has no activity for this URI, which the
        // launchers catch to try next.
        context.startActivity(intent);
    }
}
