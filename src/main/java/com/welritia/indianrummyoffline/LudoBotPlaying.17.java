package com.welritia.indianrummyoffline;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import utils.PreferenceManager;

public class LudoBotPlaying extends BaseActivity2 implements View.OnClickListener,
        KGenLeaderboardListener {
    public final int[] player2Offsets;
    public ImageView bottomBadgeImage;
    public Animation animation;
    public boolean isSoundOn;
    public AppCompatImageView closeIcon;
    public Dialog confirmDialog;
    public KGenHelper kGenHelper;
    public KGenProvider kgenProvider;
    public BoardListener boardListener;


    @Override
    public final void onDestroy() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        // Clearing the field after disposal means the later check skips a second dispose.
        if (boardListener != null) {
            DisposableHelper.dispose(boardListener);
            boardListener = null;
        }
        // Failures in releaseResources are logged and swallowed, so the timer cleanup and
        // super.onDestroy still run.
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // kgenProvider is set only by initKGenTimer when KGen is shown and already joined live;
        // otherwise it stays null and timer calls are skipped.
        if (kgenProvider != null) {
            kgenProvider.removeTimerInstance();
        }
        super.onDestroy();

        if (boardListener != null) {
            DisposableHelper.dispose(boardListener);
            boardListener = null;
        }
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onLeaderboardCalled(Message msg, OuterResponseListener response) {
        // The TypeToken keeps the generic element type so Gson builds LeaderboardData items;
        // msg.obj must be a JSON array string.
        Type listType = (new TypeToken<List<LeaderboardData>>() {
        }).getType();
        Gson gson = new Gson();
        List<LeaderboardData> list = gson.fromJson((String) msg.obj, listType);
        AdvertiseTracker.sendLeaderboardResult(this, response, kGenHelper.getKGenUserId(), list);

    }


    @Override
    public final void onPause() {
        super.onPause();

        if (kgenProvider != null) {
            kgenProvider.pauseTask();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The timer resumes only while isSoundOn is false.
        if (kgenProvider != null && !isSoundOn) {
            kgenProvider.resumeTask();
        }

        // The badge URL is the stored base URL followed by the badge path, and it loads only when
        // a path is stored.
        if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
            Glide.with(this).load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreBadge()).listener(new ImageLoadCallback(this, 4)).into(bottomBadgeImage);
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            DialogHelper.showDialog(this, confirmDialog, R.style.PauseDialogAnimation);
            if (closeIcon != null) {
                // The close icon appears 100 ms after the dialog is shown again, and only when ads
                // should show.
                if (PreferenceManager.shouldShowAd()) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        closeIcon.setVisibility(View.VISIBLE);
                        closeIcon.startAnimation(animation);
                    }, 100L);

                } else {
                    closeIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void initKGenTimer() {
        kGenHelper = KGenHelper.getInstance(this);
        try {
            if (kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
                kgenProvider = KGenProvider.getInstance();
                // The "ludo" flow is used, or the default when the map has no such key.
                kgenProvider.setXPFlow((KGenConfig.XPFlow) kGenHelper.getkGenConfig().getXpFlow().getOrDefault("ludo", KGenConfig.XPFlow.getDefault()));
                kgenProvider.initUI(this, findViewById(R.id.kgen_timer_holder));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
