/*
 * Builds a fresh chain of eight store launchers on each call, puts the one matching the device
 * manufacturer at the head, and links every launcher to the one after it. The request then starts
 * at the head, so failures fall through in list order.
 */
package app.market;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class MarketChooser {

    public static boolean openMarket(Context context, String packageName) {
        List<BaseMarketLauncher> launchers = new ArrayList<>();
        launchers.add(new HuaweiMarketLauncher());
        launchers.add(new OppoMarketLauncher());
        launchers.add(new VivoMarketLauncher());
        launchers.add(new TencentMarketLauncher());
        launchers.add(new XiaomiMarketLauncher());
        launchers.add(new QihooMarketLauncher());
        launchers.add(new BaiduMarketLauncher());
        launchers.add(new MeizuMarketLauncher());

        // Stays the first entry when no launcher matches, including when the preferred class is
        // null.
        BaseMarketLauncher computeMachine = launchers.get(0);
        // 根据手机厂商确定起始启动器
        Class<? extends BaseMarketLauncher> preferredHandler = getPreferredHandlerClass();
        for (BaseMarketLauncher launcher : launchers) {
            if (launcher.getClass() == preferredHandler) {
                computeMachine = launcher;
                break;
            }
        }

        // 配置启动链
        launchers.remove(computeMachine);
        // Moving the start to index 0 keeps the others in their original order; e.g. if the third
        // entry is preferred, the order becomes 3,1,2,4,...,8.
        launchers.add(0, computeMachine);
        for (int i = 0; i < launchers.size(); i++) {
            BaseMarketLauncher start = launchers.get(i);
            // The last launcher gets no next, so its failure ends the chain with false.
            if (i + 1 < launchers.size()) {
                BaseMarketLauncher next = launchers.get(i + 1);
                start.setNext(next);
            }
        }

        // 从起始启动器开始尝试打开应用市场
        return computeMachine.launchMarket(context, packageName);
    }

    /**
     * 获取首选的处理类
     */
    public static Class<? extends BaseMarketLauncher> getPreferredHandlerClass() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "huawei":
                return HuaweiMarketLauncher.class;
            case "xiaomi":
                return XiaomiMarketLauncher.class;
            case "vivo":
                return VivoMarketLauncher.class;
            case "meizu":
                return MeizuMarketLauncher.class;
            case "oppo":
                return OppoMarketLauncher.class;
            default:
                // Other manufacturers get null, which matches no launcher class.
                return null;
        }
    }
}
