/*
 * Maps a news item's type label to a drawable resource id through one shared, lazily created
 * instance; callers get it with getIns and then call getNewItemIcon.
 */
package com.dradario.freeguide.helper.icon;

import com.dradario.freeguide.R;

public class NewIconHelper {

    private static NewIconHelper ins;

    /**
     * Synchronized so that two threads making the first call at once cannot build two instances;
     * later calls return the cached one.
     */
    public static synchronized NewIconHelper getIns() {
        if (ins == null) {
            ins = new NewIconHelper();
        }
        return ins;
    }

    /**
     * Any label outside the nine cases keeps the news_1 default, and a null label throws
     * NullPointerException from the string switch.
     */
    public int getNewItemIcon(String type) {
        int res = R.mipmap.news_1;
        switch (type) {
            case "管制":
                res = R.mipmap.news_2;
                break;
            case "事故":
                res = R.mipmap.news_3;
                break;
            case "其他":
                res = R.mipmap.news_4;
                break;
            case "施工":
                res = R.mipmap.news_5;
                break;
            case "路況":
                res = R.mipmap.news_6;
                break;
            case "疏運":
                res = R.mipmap.news_7;
                break;
            case "系統":
                res = R.mipmap.news_8;
                break;
            case "防災":
                res = R.mipmap.news_9;
                break;
            case "封閉":
                res = R.mipmap.news_10;
                break;
        }

        return res;
    }

}
