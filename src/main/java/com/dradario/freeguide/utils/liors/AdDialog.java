/*
 * Shows a title-less dialog for an ad image with a close button, sized to 280/360 of the screen
 * width over a half-dimmed backdrop. The constructor stores the context, URL and listener.
 * onCreate inflates the layout and then binds both ImageViews through ButterKnife.
 */
package com.dradario.freeguide.utils.liors;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.ScreenSizeHelper;

public class AdDialog extends Dialog implements View.OnClickListener {

    private onBtnClickListener onBtnClickListener;
    private Context context;
    private String murl;

    public interface onBtnClickListener {
        void onExit();

        void onSure();
    }

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.ad_img)
    ImageView adImg;

    public AdDialog(Context context, String url, onBtnClickListener onBtnClickListener) {
        super(context);
        this.context = context;
        this.onBtnClickListener = onBtnClickListener;
        murl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_dialog);
        // Binding looks up views inflated by setContentView, so it has to follow that call.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Scales 280 of every 360 width units, so a reported screen width of 1080 gives 280 * 1080
        // / 360 = 840.
        int s = (int) (280f*ScreenSizeHelper.getScreenSize(context).getWidth()/360f);
        lp.width = s;
        window.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
    }

    public interface animation_listener {
        void end();
    }
}
