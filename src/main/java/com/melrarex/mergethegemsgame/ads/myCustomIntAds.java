/*
 * A full-screen Dialog that fills its layout from a myCustomAdModel in onCreate: texts from the
 * model, button colours from the stored appAdsButtonColor and appAdsButtonTextColor, banner and
 * logo through Glide. Taps on the banner or the call-to-action button start an ACTION_VIEW intent,
 * while the close view and the back key only call the OnCloseListener, which must be set before
 * the dialog is shown and which is left to dismiss it. show counts each display through
 * countShown, a hook that subclasses replace. Any layout passed in must hold every view id that
 * onCreate looks up.
 */
package com.melrarex.mergethegemsgame.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melrarex.mergethegemsgame.R;

/**
 * A custom interstitial ad: the ad full screen, opened to its link on a tap, closed by its close
 * button or the back key through the OnCloseListener.
 */
public class myCustomIntAds extends Dialog {

    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }

    private final myCustomAdModel appModal;
    /**
     * Resource ids; the public constructor supplies cust_int and ImgClose.
     */
    private final int layout, closeView;
    private OnCloseListener onCloseListener;

    public myCustomIntAds(Context context, myCustomAdModel appModal) {
        this(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen, R.layout.cust_int, R.id.ImgClose, appModal);
    }

    /**
     * Package-private so a subclass can supply another layout and close view that carry the same
     * view ids.
     */
    myCustomIntAds(Context context, int theme, int layout, int closeView, myCustomAdModel appModal) {
        super(context, theme);
        this.layout = layout;
        this.closeView = closeView;
        this.appModal = appModal;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        ImageView media_view = findViewById(R.id.media_view);
        ImageView icon = findViewById(R.id.icon);
        TextView primary = findViewById(R.id.primary);
        TextView body = findViewById(R.id.body);
        TextView txt_rate = findViewById(R.id.txt_rate);
        TextView txt_download = findViewById(R.id.txt_download);
        Button cta = findViewById(R.id.cta);

        primary.setText(appModal.getApp_name());
        body.setText(appModal.getApp_shortDecription());
        txt_rate.setText(appModal.getApp_rating());
        txt_download.setText(appModal.getApp_download());
        cta.setText(appModal.getApp_buttonName());

        // Color.parseColor throws on a malformed colour; the catch then keeps the layout's colours
        // for whatever was not yet applied, e.g. a bad button colour also skips the text colour.
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
            String appAdsButtonColor = sharedPreferences.getString("appAdsButtonColor", "");
            String appAdsButtonTextColor = sharedPreferences.getString("appAdsButtonTextColor", "");

            // An empty setting means the layout's own colour stays.
            if (!appAdsButtonColor.isEmpty())
                cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(appAdsButtonColor)));
            if (!appAdsButtonTextColor.isEmpty())
                cta.setTextColor(Color.parseColor(appAdsButtonTextColor));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // DiskCacheStrategy.ALL caches both the source and the resized image, so showing the same
        // ad again loads from disk.
        Glide.with(getContext()).load(appModal.getApp_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(media_view);
        Glide.with(getContext()).load(appModal.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);

        View.OnClickListener openAd = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String app_packageName = appModal.getApp_packageName();
                // Any value containing http is opened as a web address; anything else, e.g. a bare
                // package name, becomes a Play Store details URI for that package.
                if (app_packageName.contains("http")) { // web link ad
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app_packageName)));
                } else { // app on play store
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                }
            }
        };
        media_view.setOnClickListener(openAd);
        cta.setOnClickListener(openAd);

        findViewById(closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseListener.onAdsCloseClick();
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Other keys return false so the dialog handles them as usual.
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Back is consumed on both down and up, but the listener runs only on up, so one
                // press gives exactly one call.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onCloseListener.setOnKeyListener();
                }
                return true;
            }
        });
    }

    /**
     * Each shown ad advances the rotation, so the next one shows the next matching custom ad.
     */
    @Override
    public void show() {
        super.show();
        // Counted only after super.show returns, so a show that throws isn't counted.
        countShown();
    }

    /**
     * Package-private hook that myCustomAppOpenAds overrides to count into its own field.
     */
    void countShown() {
        myAppManager.count_custIntAd++;
    }
}
