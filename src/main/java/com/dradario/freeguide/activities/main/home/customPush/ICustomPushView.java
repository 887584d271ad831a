/*
 * View contract for the custom-push screen, adding its news-checkbox setting.
 */
package com.dradario.freeguide.activities.main.home.customPush;

import com.dradario.freeguide.activities.IBaseView;

public interface ICustomPushView extends IBaseView {
    String getNewsCheckBoxSetting();
}
