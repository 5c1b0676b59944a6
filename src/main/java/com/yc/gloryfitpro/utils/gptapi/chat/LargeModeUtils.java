/*
 * Manages the list of selectable large-model providers and which one is in use, persisted through
 * SPDao, with a static in-memory cache of the selected bean. getSupLargeMode loads the saved list
 * or builds a seven-entry default with yiyan marked used; updateLargeModeByWeb prunes it to the
 * types a server list names; setLargeModeType applies a numeric code, using the same 0 to 6
 * mapping that conventionLargeModeList applies in reverse for the codes sent to the watch. Every
 * change to the list ends in saveLargeMode, which refreshes the cache from the used flags and
 * writes the list back. lmIconType and lmNameByType map a type to its drawable and its localized
 * label.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import com.daltenix.ctc.base.LargeModel;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LargeModeUtils {
    /**
     * Type keys that identify each provider; they are compared against server types and stored in
     * saved beans, so changing a value breaks matching against both.
     */
    public static final String large_mode_doubao = "doubao";
    public static final String large_mode_deepseek = "deepseek";
    public static final String large_mode_zhipu = "zhipu";
    public static final String large_mode_yiyan = "yiyan";
    public static final String large_mode_qianwen = "qianwen";
    public static final String large_mode_xinghuo = "xh";
    public static final String large_mode_kimi = "kimi";

    /**
     * Returns the persisted list whenever SPDao gives one; only a null result leads to building
     * the defaults, which are saved at once so later calls read them back. Callers change the
     * returned list and then save it, for example updateLargeModeByWeb removes entries from it.
     */
    public static List<LargeModeBean> getSupLargeMode() {
        List<LargeModeBean> list = SPDao.getInstance().getLargeModeList();
        // A saved empty list is returned as it is; only null falls through to the defaults.
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();

        LargeModeBean largeModeBean = new LargeModeBean();
        largeModeBean.setName(getString(R.string.large_mode_doubao));
        largeModeBean.setType(large_mode_doubao);
        largeModeBean.setIcon(R.drawable.icon_large_mode_doubao);
        list.add(largeModeBean);

        LargeModeBean largeModeBean1 = new LargeModeBean();
        largeModeBean1.setName(getString(R.string.large_mode_deepseek));
        largeModeBean1.setType(large_mode_deepseek);
        largeModeBean1.setIcon(R.drawable.icon_large_mode_deepseek);
        list.add(largeModeBean1);

        LargeModeBean largeModeBean2 = new LargeModeBean();
        largeModeBean2.setName(getString(R.string.large_mode_zhipu));
        largeModeBean2.setType(large_mode_zhipu);
        largeModeBean2.setIcon(R.drawable.icon_large_mode_zhipu);
        list.add(largeModeBean2);

        LargeModeBean largeModeBean3 = new LargeModeBean();
        largeModeBean3.setName(getString(R.string.large_mode_yiyan));
        largeModeBean3.setType(large_mode_yiyan);
        largeModeBean3.setIcon(R.drawable.icon_large_mode_yiyan);
        // yiyan is the only default marked used, so saveLargeMode makes it the initial selection.
        largeModeBean3.setUsed(true);
        list.add(largeModeBean3);

        LargeModeBean largeModeBean4 = new LargeModeBean();
        largeModeBean4.setName(getString(R.string.large_mode_qianwen));
        largeModeBean4.setType(large_mode_qianwen);
        largeModeBean4.setIcon(R.drawable.icon_large_mode_qianwen);
        list.add(largeModeBean4);

        LargeModeBean largeModeBean5 = new LargeModeBean();
        largeModeBean5.setName(getString(R.string.large_mode_xinghuo));
        largeModeBean5.setType(large_mode_xinghuo);
        largeModeBean5.setIcon(R.drawable.icon_large_mode_xinghuo);
        list.add(largeModeBean5);

        LargeModeBean largeModeBean6 = new LargeModeBean();
        largeModeBean6.setName(getString(R.string.large_mode_kimi));
        largeModeBean6.setType(large_mode_kimi);
        largeModeBean6.setIcon(R.drawable.icon_large_mode_kimi);
        list.add(largeModeBean6);
        // Persists the defaults and sets useLargeMode to yiyan, the first bean flagged used.
        saveLargeMode(list);
        return list;
    }

    /**
     * Caches the first bean flagged used and writes the whole list. If no bean is flagged,
     * useLargeMode is left as it was.
     */
    public static void saveLargeMode(List<LargeModeBean> list) {
        for (LargeModeBean largeModeBean : list) {
            if (largeModeBean.isUsed()) {
                useLargeMode = largeModeBean;
                break;
            }
        }
        SPDao.getInstance().setLargeModeList(list);
    }

    /**
     * In-memory selection cache; it stays null until the first read or save, and
     * updateLargeModeByWeb resets it before choosing again.
     */
    private static LargeModeBean useLargeMode;
    /**
     * Lazily fills the cache with the first used bean, else the first bean in the list; it returns
     * null only when the list is empty. The fallback to the first bean neither sets its used flag
     * nor saves the list.
     */
    public static LargeModeBean getUseLargeMode() {
        if (useLargeMode == null) {
            List<LargeModeBean> list = getSupLargeMode();
            if (list.size() > 0) {
                useLargeMode = list.get(0);
                for (LargeModeBean bean : list) {
                    if (bean.isUsed()) {
                        useLargeMode = bean;
                        break;
                    }
                }
            }
        }
        return useLargeMode;
    }
    /**
     * Drops every local entry whose type the server list does not name, then picks the selection
     * again: the first bean still flagged used, or else the first remaining bean, which is then
     * flagged used. Server types absent locally are not added. Example: local [doubao, deepseek,
     * yiyan(used)] with server [doubao, deepseek] leaves [doubao, deepseek] and selects doubao.
     */
    public static void updateLargeModeByWeb(List<LargeModel> webList) {
        List<LargeModeBean> localList = getSupLargeMode();

        // Iterates backwards so removing an entry does not shift the indexes still to be visited.
        for (int i = localList.size() - 1; i >= 0; i--) {
            LargeModeBean mode = localList.get(i);
            if (!isContain(webList, mode.getType())) {
                localList.remove(mode);
            }
        }

        // Cleared first so a bean removed above cannot stay selected; an empty list leaves it null
        // when saved.
        useLargeMode = null;
        for (LargeModeBean bean : localList) {
            if (bean.isUsed()) {
                useLargeMode = bean;
                break;
            }
        }
        if (useLargeMode == null) {
            if (localList.size() > 0) {
                useLargeMode = localList.get(0);
                useLargeMode.setUsed(true);
            }
        }
        saveLargeMode(localList);
    }
    /**
     * Linear match of type against each server model's type field; type and webList must be
     * non-null, since equals is called on type and webList is iterated.
     */
    private static boolean isContain(List<LargeModel> webList, String type) {
        for (LargeModel model : webList) {
            if (type.equals(model.type)) {
                return true;
            }
        }
        return false;
    }
    // 获取向手表设置的大模型列表  类型的code
    public static List<Integer> conventionLargeModeList(List<LargeModeBean> webList) {
        // The output keeps list order; unknown types become 0, the same code as doubao. Example:
        // [deepseek, kimi] gives [1, 6].
        List<Integer> list = new ArrayList<>();
        int num = webList.size();
        for (int i = 0; i < num; i++) {
            LargeModeBean largeModeBean = webList.get(i);
            list.add(largeModeCode2BleType(largeModeBean.getType()));
        }
        return list;
    }

    /**
     * Selects the provider for a numeric code and clears the used flag on every other bean. If the
     * code's type is not in the list, the current selection is applied again, failing that the
     * first entry is used, and the list is then saved. Codes outside 0 to 6 resolve to doubao, so
     * they select doubao when it is present.
     */
    public static void setLargeModeType(int code) {
        List<LargeModeBean> list = getSupLargeMode();
        String largeMode = largeModeCode2WebType(code);
        boolean hasSet = false;
        for (LargeModeBean largeModeBean: list) {
            if (largeMode.equals(largeModeBean.getType())) {
                largeModeBean.setUsed(true);
                useLargeMode = largeModeBean;
                hasSet = true;
            } else {
                largeModeBean.setUsed(false);
            }
        }

        // Fallback to the current selection, matched by type rather than by object, so a cached
        // bean from an earlier list still finds its counterpart here. The first loop cleared every
        // flag, so only this match ends up set.
        if (!hasSet) {
            for (LargeModeBean largeModeBean: list) {
                if (getUseLargeMode().getType().equals(largeModeBean.getType())) {
                    largeModeBean.setUsed(true);
                    useLargeMode = largeModeBean;
                    hasSet = true;
                } else {
                    largeModeBean.setUsed(false);
                }
            }
        }

        // Last resort when neither the code's type nor the cached type is present: take the first
        // entry; an empty list leaves useLargeMode unchanged.
        if (!hasSet) {
            if (list.size() > 0) {
                useLargeMode = list.get(0);
                useLargeMode.setUsed(true);
            }
        }
        saveLargeMode(list);
    }

    /**
     * Inverse of largeModeCode2BleType for codes 0 to 6; any other code keeps the doubao default.
     */
    private static String largeModeCode2WebType(int code) {
        String type = large_mode_doubao;
        switch (code) {
            case 0:
                type = large_mode_doubao;
                break;
            case 1:
                type = large_mode_deepseek;
                break;
            case 2:
                type = large_mode_zhipu;
                break;
            case 3:
                type = large_mode_yiyan;
                break;
            case 4:
                type = large_mode_qianwen;
                break;
            case 5:
                type = large_mode_xinghuo;
                break;
            case 6:
                type = large_mode_kimi;
                break;
        }
        return type;
    }
    /**
     * Unknown or null types yield 0, the same code as doubao.
     */
    private static int largeModeCode2BleType(String type) {
        int key = 0;
        if (large_mode_doubao.equals(type)) {
            key = 0;
        } else if (large_mode_deepseek.equals(type)) {
            key = 1;
        } else if (large_mode_zhipu.equals(type)) {
            key = 2;
        } else if (large_mode_yiyan.equals(type)) {
            key = 3;
        } else if (large_mode_qianwen.equals(type)) {
            key = 4;
        } else if (large_mode_xinghuo.equals(type)) {
            key = 5;
        } else if (large_mode_kimi.equals(type)) {
            key = 6;
        }
        return key;
    }

    /**
     * Unknown types get the app logo drawable.
     */
    public static int lmIconType(String type) {
        if (large_mode_doubao.equals(type)) {
            return R.drawable.icon_large_mode_doubao;
        } else if (large_mode_deepseek.equals(type)) {
            return R.drawable.icon_large_mode_deepseek;
        } else if (large_mode_zhipu.equals(type)) {
            return R.drawable.icon_large_mode_zhipu;
        } else if (large_mode_yiyan.equals(type)) {
            return R.drawable.icon_large_mode_yiyan;
        } else if (large_mode_qianwen.equals(type)) {
            return  R.drawable.icon_large_mode_qianwen;
        } else if (large_mode_xinghuo.equals(type)) {
            return R.drawable.icon_large_mode_xinghuo;
        } else if (large_mode_kimi.equals(type)) {
            return R.drawable.icon_large_mode_kimi;
        }
        return R.drawable.ic_logo;
    }

    /**
     * Unknown types get an empty label.
     */
    public static String lmNameByType(String type) {
        if (large_mode_doubao.equals(type)) {
            return getString(R.string.large_mode_doubao);
        } else if (large_mode_deepseek.equals(type)) {
            return getString(R.string.large_mode_deepseek);
        } else if (large_mode_zhipu.equals(type)) {
            return getString(R.string.large_mode_zhipu);
        } else if (large_mode_yiyan.equals(type)) {
            return getString(R.string.large_mode_yiyan);
        } else if (large_mode_qianwen.equals(type)) {
            return getString(R.string.large_mode_qianwen);
        } else if (large_mode_xinghuo.equals(type)) {
            return getString(R.string.large_mode_xinghuo);
        } else if (large_mode_kimi.equals(type)) {
            return getString(R.string.large_mode_kimi);
        }
        return "";
    }

    /**
     * Resolves localized text through StringUtil's singleton.
     */
    private static String getString(int resId) {
        return StringUtil.getInstance().getStringResources(resId);
    }
}
