/*
 * Keeps a single XP counter that grows on a background HandlerThread while a round runs, and shows
 * it in an inflated badge layout. startTask posts XpUpdateTask, which adds points each interval
 * and reschedules itself. roundEnd cancels that task and the inactivity runner, and posts the
 * current value to the badge on the main thread. userTurnEnable arms an inactivity timeout that
 * ends the round, and restarts the task when the turn ends. levelFinished awards win or lose XP,
 * and animateXP flies chip views from the badge to a target view.
 */
package com.welritia.kgen.xpTimer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.indianrummyoffline.R;
import com.welritia.kgen.databinding.KgenXpLayoutBinding;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.utilities.Logger;

import java.util.ArrayList;
import java.util.List;

public class KGenProvider {

    /**
     * Replaced by getInstance once removeTimerInstance has cleared the handler.
     */
    private static KGenProvider instance;
    /**
     * While true, pauseTask and resumeTask do nothing.
     */
    private boolean isUserTurn=false;
    /**
     * Set when a user turn armed inactiveRunner, so that ending the turn restarts the task only if
     * a timeout was armed.
     */
    private boolean isStartInActiveHandler=false;
    private KGenConfig.XPFlow flow = new KGenConfig.XPFlow(500,2500,1000, 1, 5000);
    private final Runnable task = new XpUpdateTask(this);
    /**
     * Mode 1 makes DispatchRunnable call roundEnd, so this fires when the user stays inactive past
     * the flow's inactive time.
     */
    private final Runnable inactiveRunner = new DispatchRunnable(this,1);
    private int xpPoints = 0;

    private final HandlerThread thread= new HandlerThread("KGeNProvider");

    private Handler handler ;

    private KgenXpLayoutBinding xpLayoutBinding;

    private KGenProvider() {
        thread.start();
        handler= new Handler(thread.getLooper());
    }

    public static KGenProvider getInstance() {
        // A null handler means removeTimerInstance quit the old thread, so a fresh provider with a
        // new thread is built.
        if (instance == null || instance.handler == null) {
            instance = new KGenProvider();
        }
        return instance;
    }

    KgenXpLayoutBinding getXpLayoutBinding() {
        return xpLayoutBinding;
    }

    void setXpPoints(int xpPoints) {
        this.xpPoints = xpPoints;
    }

    Handler getHandler() {
        return handler;
    }

    public void initUI(Context context, ViewGroup container) {
        if (container == null) {
            throw new IllegalArgumentException("Container ViewGroup cannot be null");
        }

        // Each call inflates a new badge and clears the container so the badge becomes its only
        // child.
        xpLayoutBinding = KgenXpLayoutBinding.inflate(LayoutInflater.from(context));
        if (xpLayoutBinding.getRoot().getParent()==null){
            container.removeAllViews();
            container.addView(xpLayoutBinding.getRoot());
        }
    }

    public void setXPFlow(KGenConfig.XPFlow flow) {
        this.flow= flow;
    }

    public KGenConfig.XPFlow getXPFlow() {
        return flow;
    }

    public int getXpPoints() {
        return xpPoints;
    }
    public void resetXp(){
        xpPoints=0;
        try {
            if (xpLayoutBinding!=null)
                xpLayoutBinding.tvXp.setText(String.valueOf(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the displayed number down from xpPoints to 0 over two seconds, while xpPoints itself
     * is unchanged. Needs initUI first, since the binding is read directly.
     */
    public void animateXPAmount(){
        AppCompatTextView textView = xpLayoutBinding.tvXp;
        ValueAnimator valueAnimator=
                ValueAnimator.ofInt(xpPoints,0);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> textView.setText(String.format("%s",animation.getAnimatedValue())));
        valueAnimator.start();
    }


    public void levelFinished(boolean isWin) {

        // Stops the running interval task before adding the win or lose amount, so no tick lands
        // on top of the award.
        roundEnd();
        int amount;
        if (isWin){
            amount = flow.getWinXp();
        }else {
            amount = flow.getLoseXp();
        }

        xpPoints+=amount;
        if (xpLayoutBinding!=null)
            xpLayoutBinding.tvXp.setText(String.valueOf(xpPoints));
    }

    public void animateXP(View view,@Nullable ViewGroup group,@Nullable KGenResponseListener listener) {

        // With no group given, the target view's parent hosts the chips.
        if (group==null)
            group= (ViewGroup) view.getParent();


        final int[] startCoords = new int[2];
        final int[] endCoords = new int[2];

        // Screen locations of the XP badge and the target view
        xpLayoutBinding.getRoot().getLocationOnScreen(startCoords);
        view.getLocationOnScreen(endCoords);

        // Convert both locations to coordinates relative to the chip group
        final int[] groupCoords = new int[2];
        group.getLocationOnScreen(groupCoords);
        startCoords[0]-=groupCoords[0];
        startCoords[1]-=groupCoords[1];
        endCoords[0]-=groupCoords[0];
        endCoords[1]-=groupCoords[1];

        // Center of the target view
        endCoords[0]= endCoords[0]+view.getWidth()/2;
        endCoords[1]= endCoords[1]+view.getHeight()/2;

        List<View> chips = new ArrayList<>();
        final ViewGroup chipGroup = group;

        // Launches ten chips at once with durations of 1000 + i*200 ms, so the last one (i = 9)
        // takes 2800 ms. The 3200 ms cleanup therefore runs after every chip has landed.
        for (int i = 0; i < 10; i++) {
            final View chipView= createChipView(group.getContext());
            chips.add(chipView);
            group.addView(chipView);

            // Start the chip at the XP badge's position
            chipView.setX(startCoords[0]);
            chipView.setY(startCoords[1]);


            final Path path = new Path();
            path.moveTo(startCoords[0],startCoords[1]);
            // The control point sits halfway across and 150 px below the start (screen y grows
            // downward), bending the path into an arc.
            path.quadTo(
                    (startCoords[0] + endCoords[0]) / 2f, startCoords[1] + 150,
                    endCoords[0], endCoords[1]
            );

            // Animates X and Y together along the path.
            ObjectAnimator animator=ObjectAnimator.ofFloat(chipView,View.X, View.Y,path);

            // After the last chip starts, notify the listener and remove the chips once all animations are done
            if (i==9){
                new Handler(Looper.getMainLooper()).postDelayed(() -> finishXpAnimation(listener, chips, chipGroup),3200);
            }

            animator.setDuration(1000 + i*200);
            animator.start();
            Logger.logString("KGenProvider","onGlobalLayout","started animation: "+i);

        }

    }



    private View createChipView(Context context) {
        View chipView = new View(context);
        chipView.setLayoutParams(new FrameLayout.LayoutParams(

                (int) context.getResources().getDimension(R.dimen._24sdp),
                (int) context.getResources().getDimension(R.dimen._24sdp)

        ));
        chipView.setBackgroundResource(com.welritia.kgen.R.drawable.kgen_xp_logo);

        return chipView;
    }

    /**
     * Notifies the listener before removing the chips. A failure removing one chip is logged, and
     * the rest are still removed.
     */
    public static void finishXpAnimation(KGenResponseListener listener, List<View> chips, ViewGroup group){

        if(listener!=null)
            listener.onSucceed();
        for (View chip : chips)
            try {
                group.removeView(chip);
            }catch (Exception e){
                e.printStackTrace();
            }
    }


    /**
     * Both resume and pause act only when it is not the user's turn, leaving turn timing to
     * userTurnEnable.
     */
    public void resumeTask(){
        if (!isUserTurn){
            startTask();
        }
    }

    public void pauseTask(){
        if (!isUserTurn){
            roundEnd();
        }
    }


    /**
     * After this the handler is null, so any method that posts to it fails until getInstance
     * builds a new provider.
     */
    public void removeTimerInstance(){
        if (handler!=null){
            roundEnd();
            handler=null;
            thread.quitSafely();
        }
    }

    /**
     * Calling roundEnd first cancels any pending task, so repeated starts never run two tick
     * chains.
     */
    public void startTask() {
        roundEnd();
        handler.post(task);
    }

    /**
     * Runs on whatever thread calls it. The text update is posted to the main looper because views
     * may only change there, while the cancellations act on the background handler.
     */
    public void roundEnd() {
        final KgenXpLayoutBinding binding = xpLayoutBinding;
        if (binding!=null)
            new Handler(Looper.getMainLooper()).post(() -> binding.tvXp.setText(String.valueOf(xpPoints)));
        handler.removeCallbacks(inactiveRunner);
        handler.removeCallbacks(task);
    }

    /**
     * Passing true arms inactiveRunner after flow.getInactiveTime() ms. Passing false cancels that
     * runner and restarts the tick task, but only if a timeout was armed. For example, enabling
     * and then disabling before the timeout skips the runner's roundEnd and resumes ticking.
     */
    public void userTurnEnable(boolean isEnable){
        isUserTurn=isEnable;
        if (isUserTurn){
            isStartInActiveHandler=true;
            handler.postDelayed(inactiveRunner,flow.getInactiveTime());
        }else if (isStartInActiveHandler){
            isStartInActiveHandler=false;
            handler.removeCallbacks(inactiveRunner);
            startTask();
        }

    }

}
