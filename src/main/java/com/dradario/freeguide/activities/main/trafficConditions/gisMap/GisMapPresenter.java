/*
 * Handles the favorite toggle on the GIS map. It reads and writes shared-preference flags, asks
 * the user through dialogs when needed, and tells the view to redraw the toggle and the marker
 * filter. clickFavorite either turns favorites off, refuses when the stored favorite list is
 * empty, or turns them on, possibly after a confirmation dialog. Turning favorites on also sets
 * the Cctv, Cms and Service flags to "false".
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap;

import android.content.Context;

import com.dradario.freeguide.utils.DialogUtil;

import common.library.db.room.RoomDbManager;
import common.spf.SPUtils;

public class GisMapPresenter {

    private IGisMapView view;
    private Context context;
    private SPUtils spUtils;
    private boolean isFavoriteEmpty = false;
    private boolean isActive = true;

    private RoomDbManager roomDbManager = new RoomDbManager();
    private DialogUtil dialogUtil;
    boolean needTipAsk = false;

    public GisMapPresenter(IGisMapView view, Context context) {
        this.view = view;
        this.context = context;
        this.spUtils = SPUtils.getInstance(context, "");
        dialogUtil = new DialogUtil(context);
        roomDbManager.init(context);
    }

    public void clickFavorite() {
        boolean isSelected = spUtils.getBoolean("Favorite");
        // These three flags are stored as the strings "true" or "false", not booleans, and any one
        // of them being "true" counts as active.
        isActive = spUtils.getString("Cctv"). equals("true") || spUtils.getString("Cms"). equals("true") || spUtils.getString("Service"). equals("true");
        needTipAsk = false;
        isFavoriteEmpty = roomDbManager.isFavoriteEmpty();
        if (!isSelected) {
            if (isFavoriteEmpty) {
                dialogUtil.showNoFavoriteDialog();
            } else {
                if (isActive&&spUtils.getBoolean("Favorite_tip_ask", true)) {
                    // The checkbox handler stores the opposite of the box's state; needTipAsk was
                    // reset to false above, so confirming without touching the box saves false for
                    // Favorite_tip_ask.
                    dialogUtil.showNoTip((view, isChecked) -> needTipAsk = !isChecked,
                        (dialog, which) -> {
                            spUtils.putBoolean("Favorite_tip_ask", needTipAsk);
                            spUtils.putBoolean("Favorite", true);
                            setFavoriteState();
                        });
                } else {
                    spUtils.putBoolean("Favorite", true);
                    setFavoriteState();
                }
            }
        } else {
            spUtils.putBoolean("Favorite", false);
            setFavoriteState();
        }
    }

    void setFavoriteState() {
        // The flags are cleared and the marker filter is reapplied before the toggle icon is
        // updated.
        sentFilter();
        view.changeFavoriteState(spUtils.getBoolean("Favorite"));
    }

    void changeCctvCmsState() {
        //favorite is on, close cctv && cms && service
        if (spUtils.getBoolean("Favorite")) {
            spUtils.putString("Cctv", "false");
            spUtils.putString("Cms", "false");
            spUtils.putString("Service", "false");
        }
    }

    private void sentFilter() {
        changeCctvCmsState();
        view.setMarkerFilter();
    }
}
