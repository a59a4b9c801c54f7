/*
 * Builds the home grid entries in a fixed order with codes 1 to 15, each resolving its label
 * through the given context. The entry with code 5 takes its icon and label from
 * ContactConfig.mindMapEnabled. That flag is read on every call, so a change shows up the next
 * time the list is built.
 */
package app.homefun;

import android.content.Context;

import com.ch.medicine.R;
import com.ch.medicine.entity.MainFunItem;

import java.util.ArrayList;
import java.util.List;

import config.ContactConfig;

/**
 * 首页功能宫格的数据：功能码与 HomeFragment2.onFunctionSelected 中的分支一一对应（1-15）。
 * 每次调用返回新的列表。
 */
public final class HomeFunProvider {

    private HomeFunProvider() {
    }

    /**
     * Always returns fifteen items; only the fifth entry's icon and label depend on the flag.
     */
    public static List<MainFunItem> getFunItems(Context context) {
        List<MainFunItem> items = new ArrayList<>();
        items.add(item(context, 1, R.drawable.home_fun_prine_tra, R.string.home_fun_prine_tra));
        items.add(item(context, 2, R.drawable.home_fun_video, R.string.home_fun_video));
        items.add(item(context, 3, R.drawable.home_fun_exam, R.string.home_fun_exam));
        items.add(item(context, 4, R.drawable.home_fun_patent_drug, R.string.home_fun_patent_drug));
        // 功能码 5：思维导图开启时进入思维导图，否则进入方剂
        if (ContactConfig.mindMapEnabled) {
            items.add(item(context, 5, R.drawable.home_fun_mind_map, R.string.home_fun_mind_map));
        } else {
            items.add(item(context, 5, R.drawable.home_fun_prescription, R.string.home_fun_prescription));
        }
        items.add(item(context, 6, R.drawable.home_fun_diet_therapy, R.string.home_fun_diet_therapy));
        items.add(item(context, 7, R.drawable.home_fun_natural_therapy, R.string.home_fun_natural_therapy));
        items.add(item(context, 8, R.drawable.home_fun_fire_therapy, R.string.home_fun_fire_therapy));
        items.add(item(context, 9, R.drawable.home_fun_tcm_theory, R.string.home_fun_tcm_theory));
        items.add(item(context, 10, R.drawable.home_fun_case_experience, R.string.home_fun_case_experience));
        items.add(item(context, 11, R.drawable.home_fun_syndrome, R.string.home_fun_syndrome));
        items.add(item(context, 12, R.drawable.home_fun_four_diagnostics, R.string.home_fun_four_diagnostics));
        items.add(item(context, 13, R.drawable.home_fun_tcm_term, R.string.home_fun_tcm_term));
        items.add(item(context, 14, R.drawable.home_fun_diagnostics, R.string.home_fun_diagnostics));
        items.add(item(context, 15, R.drawable.home_fun_diagnostic_method, R.string.home_fun_diagnostic_method));
        return items;
    }

    /**
     * Resolves the label string here, so each item holds finished text rather than a resource id.
     */
    private static MainFunItem item(Context context, int code, int icon, int name) {
        return new MainFunItem(code, icon, context.getString(name));
    }
}
