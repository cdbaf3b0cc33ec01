/*
 * Runs the follow-up step when a callbreak table animation finishes. For ids 0 to 6, target is the
 * playing activity; for any other id it is an AnimateViewRunnable. Cases 1 to 3 land a flown card
 * for seats 1, 3 and 4, then either finish the trick once four cards are on the table or pass the
 * turn. The default path handles dealing: each card animation moves one pending card into the
 * dealt hand. After thirteen cards it hides the dealing views and either shows a redistribution
 * dialog or starts bidding.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.PreferenceManager;

// Animation listener for the callbreak table; caseId selects what happens
// when the animation starts and ends.
public final class TableAnimationListener implements Animation.AnimationListener
{
    /**
     * Ids 0 to 6 cast target to the activity and every other id casts it to AnimateViewRunnable,
     * so a mismatched pair fails with a ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public TableAnimationListener(Object target, int caseId)
    {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        switch (caseId)
        {
            case 0:
            {
                // The click listener is cleared along with hiding the overlay, so the hidden view
                // no longer holds a handler.
                PlayingActivityCallbreak act = (PlayingActivityCallbreak) target;
                act.overlayView.setOnClickListener(null);
                act.overlayView.setVisibility(View.GONE);
                break;
            }
            case 1:
            {
                PlayingActivityCallbreak act = (PlayingActivityCallbreak) target;
                act.flyingCardSeat1.setVisibility(View.GONE);
                act.tableCardSeat1.setVisibility(View.VISIBLE);
                // Four cards means every seat has played, so the trick is resolved instead of
                // passing the turn; the number given to nextTurn is the seat whose card just
                // landed.
                if (act.tableCards.size() == 4)
                    act.completeTrick();
                else
                    act.nextTurn(1);

                act.tableLayout.invalidate();

                act.onCardPlaced();
                break;
            }
            case 2:
            {
                PlayingActivityCallbreak act = (PlayingActivityCallbreak) target;
                act.flyingCardSeat3.setVisibility(View.GONE);
                act.tableCardSeat3.setVisibility(View.VISIBLE);
                if (act.tableCards.size() == 4)
                    act.completeTrick();
                else
                    act.nextTurn(3);

                act.tableLayout.invalidate();
                act.onCardPlaced();
                break;
            }
            case 3:
                // Unlike seats 1 and 3, seat 4 invalidates the layout before checking the trick,
                // and any exception in this case is only printed, not passed on.
                try
                {
                    ((PlayingActivityCallbreak) target).flyingCardSeat4.setVisibility(View.GONE);
                    ((PlayingActivityCallbreak) target).tableCardSeat4.setVisibility(View.VISIBLE);
                    ((PlayingActivityCallbreak) target).tableLayout.invalidate();
                    if (((PlayingActivityCallbreak) target).tableCards.size() == 4)
                        ((PlayingActivityCallbreak) target).completeTrick();
                    else
                        ((PlayingActivityCallbreak) target).nextTurn(4);
                    ((PlayingActivityCallbreak) target).onCardPlaced();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
                
            case 4 :
            	((PlayingActivityCallbreak) target).runOnUiThread(new CallbreakDispatchRunnable(this, 17));
            	break;
            	
            case 5 :
            {
            	PlayingActivityCallbreak act = (PlayingActivityCallbreak) target;
            	// Shows the player's hand and hides the waiting view.
            	act.playerHandView.setVisibility(View.VISIBLE);
            	act.waitingView.setVisibility(View.GONE);
            	break;
            }
            case 6 :
            {
            	PlayingActivityCallbreak act =  (PlayingActivityCallbreak) target;
            	Handler handler = PlayingActivityCallbreak.uiHandler;
            	// Lets the activity go on with its flow after this animation ends.
            	act.proceedAfterAnimation(true);
            	break;
            }
            default:
                // Every id outside 0 to 6 is treated as a dealing animation.
                animationlistener(animation);
        }
    }

    private  void animationlistener(Animation e)
    {
        AnimateViewRunnable animViewRunnable;
        animViewRunnable = (AnimateViewRunnable) target;
        // fillAfter splits the dealing work: when it is set, this animation hands a card to the
        // player; when it is not, it only tidies its own view once thirteen cards are dealt.
        if (animViewRunnable.fillAfter)
        {
            Handler handler = PlayingActivityCallbreak.uiHandler;
            // The size check means an empty pending list only refreshes the hand and does not
            // throw.
            if (animViewRunnable.activity.pendingCards.size()>0)
                animViewRunnable.activity.dealtCards.add( animViewRunnable.activity.pendingCards.remove(0));
            animViewRunnable.activity.refreshHand();

            // The hand becomes visible and is arranged only once, on the first card that finds it
            // hidden.
            if (animViewRunnable.activity.playerHandView.getVisibility() != View.VISIBLE)
            {
                animViewRunnable.activity.playerHandView.setVisibility(View.VISIBLE);
                animViewRunnable.activity.arrangeHand();
            }
            // all 13 cards have been dealt
            if (animViewRunnable.activity.dealtCards.size() >= 13)
            {
            	
            	// Each dealing card view has any running animation cleared before it is hidden, so
            	// no leftover animation keeps drawing it.
            	for (ImageView i : animViewRunnable.activity.dealingCardViews)
            	{
            		if (i.getAnimation() != null)
            		{
            			i.clearAnimation();
            		}
            		i.setVisibility(View.GONE);
            	}
                animViewRunnable.activity.setDealing(false);

                animViewRunnable.activity.dealingDeck.setVisibility(View.GONE);
                animViewRunnable.activity.dealingLabel.setVisibility(View.GONE);

                SharedPreferences prefs4 = PreferenceManager.preferences;
                // Redistribution is offered only when the stored flag is exactly 1, the
                // CallRedistribution preference is not turned off, and the activity still allows
                // it; with no preferences the flag reads as 0. Every other case goes straight to
                // bidding.
                if((prefs4 == null ? 0 : prefs4.getInt("call_break_re_dist_flag", 0))==1)
                {
                    prefs4 = PreferenceManager.preferences;
                    if(prefs4 == null || prefs4.getBoolean("CallRedistribution", true))
                    {
                        if(animViewRunnable.activity.redistributionAllowed)
                        {

                            // The game is paused before the redistribution dialog is built, so
                            // play waits for the player's choice.
                            animViewRunnable.activity.pauseGame();
                            animViewRunnable.activity.redistributeDialog = new Dialog(animViewRunnable.activity,R.style.Theme_Transparentall);
                            animViewRunnable.activity.redistributeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            animViewRunnable.activity.redistributeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            animViewRunnable.activity.redistributeDialog.setContentView(R.layout.watch_video_popup_new);
                            animViewRunnable.activity.redistributeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            final ImageView watchVideoButton = (ImageView) animViewRunnable.activity.redistributeDialog.findViewById(R.id.watch_video);
                            final ImageView closeButton = (ImageView) animViewRunnable.activity.redistributeDialog.findViewById(R.id.img_close);
                            final CheckBox redistributeCheck = (CheckBox) animViewRunnable.activity.redistributeDialog.findViewById(R.id.chk_redistribute_card);


                            // A single listener serves both the watch and the close button and is
                            // given both views.
                            CallbreakClickListener onClickListener = new CallbreakClickListener(animViewRunnable.activity,watchVideoButton,closeButton,0);
                            ViewScaleAnimator wach = ViewScaleAnimator.attach(watchVideoButton);
                            wach.applyDefaults();
                            // Both buttons get the same press scaling, with 50 on press and 125 on
                            // release, and one shared interpolator.
                            wach.pressDuration = 50;
                            wach.releaseDuration = 125;
                            wach.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                            wach.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                            wach.setClickListener(onClickListener);

                            ViewScaleAnimator close = ViewScaleAnimator.attach(closeButton);
                            close.applyDefaults();
                            close.pressDuration = 50;
                            close.releaseDuration = 125;
                            close.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                            close.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                            close.setClickListener(onClickListener);


                            // Changes to the redistribute checkbox go to the activity through
                            // toggle action 5.
                            redistributeCheck.setOnCheckedChangeListener(new CallbreakToggleListener(animViewRunnable.activity,5));

                            // Cancelling the dialog, for example with back, is routed to cancel
                            // action 0.
                            animViewRunnable.activity.redistributeDialog.setOnCancelListener(new CallbreakCancelListener(animViewRunnable.activity,0));

                            // All listeners are attached before this check, but the dialog is
                            // shown only if the activity is not finishing.
                            if (animViewRunnable.activity.isFinishing())
                                return;

                            animViewRunnable.activity.prepareDialog(animViewRunnable.activity.redistributeDialog);

                            // Any open menu or message dialog is dismissed first, so the
                            // redistribution dialog is the only one on screen.
                            if (animViewRunnable.activity.menuDialog != null && animViewRunnable.activity.menuDialog.isShowing())
                                DialogUtils.dismissDialog(animViewRunnable.activity, animViewRunnable.activity.menuDialog);

                            if (animViewRunnable.activity.messageDialog != null && animViewRunnable.activity.messageDialog.isShowing())
                                DialogUtils.dismissDialog(animViewRunnable.activity, animViewRunnable.activity.messageDialog);

                            DialogUtils.showDialog(animViewRunnable.activity,animViewRunnable.activity.redistributeDialog, R.style.PauseDialogAnimation);
                        }
                        else
                            animViewRunnable.activity.startBidding();
                    }
                    else
                        animViewRunnable.activity.startBidding();
                }
                else {
                    animViewRunnable.activity.startBidding();
                }
            }
        }
        else
        {
        	Handler handler = PlayingActivityCallbreak.uiHandler;
            // On this path the runnable only hides its own view and ends dealing, once thirteen
            // cards have been dealt.
            if (animViewRunnable.activity.dealtCards.size() >= 13)
            {
                if (animViewRunnable.view.getAnimation() != null)
                {
                    animViewRunnable.view.clearAnimation();
                }
                animViewRunnable.view.setVisibility(View.GONE);
                animViewRunnable.activity.setDealing(false);
                
                animViewRunnable.activity.dealingDeck.setVisibility(View.GONE);
                animViewRunnable.activity.dealingLabel.setVisibility(View.GONE);
            }
        }
	}
    
    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        switch (caseId)
        {
            // Ids 0 to 6 do nothing when the animation starts.
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            default:
            	AnimateViewRunnable animViewRunnable;
                animViewRunnable = (AnimateViewRunnable) target;
                if (animViewRunnable.fillAfter)
                {
                    // An ad is requested at the start of a card-delivering animation only if
                    // either ad source is available, the activity is neither finishing nor
                    // destroyed, an ad manager exists and ads are enabled.
                    if ((AdManager.isPrimaryAvailable(animViewRunnable.activity.getApplicationContext()) || AdManager.isSecondaryAvailable(animViewRunnable.activity.getApplicationContext()))
                            && (!animViewRunnable.activity.isFinishing()) && (!animViewRunnable.activity.isDestroyed())) {
                        if (animViewRunnable.activity.adManager != null) {
                            if (animViewRunnable.activity.adsEnabled) {
                                animViewRunnable.activity.adManager.showAd(1);
                            }
                        }
                    }
                }
        }
    }
}
