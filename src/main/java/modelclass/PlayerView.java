/*
 * Wraps one inflated player-slot layout, copying its child views into public fields during
 * construction and sizing the win-amount text and chip icon from GameState's designUnit.
 * eliminatePlayer, setDeclared and setDropped all write to one overlay text view, so whichever
 * runs last decides what it shows. Passing false to either setter hides the overlay whatever the
 * other flags hold. setTotalText writes the score and starts a one-second pulse whose frames go
 * through updateScale, which updateTotalTextScale also exposes for animators built elsewhere.
 */
package modelclass;

import DataStore.Item_Card;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.welritia.indianrummyoffline.GameState;
import com.welritia.indianrummyoffline.PlayerSlotBinding;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.ResultStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayerView
{
    /**
     * Owns every view; the public view fields below are aliases into it, and a field's name need
     * not match the binding child it points at.
     */
    private final PlayerSlotBinding binding;

    public TextView chipsTxt;
    public TextView totalPoints;

    public ImageView dealerImage;
    public ImageView badgeImage;
    public ImageView ringImage;
    public TextView statusOverlay;
    public ImageView profileImage;
    public TextView nameText;
    public TextView  winAmountText;
    public ArrayList<Item_Card> cards = new ArrayList<>();
    public FrameLayout badgeFrame;
    public ImageView statusAnim;
    public ConstraintLayout mainFrame;
    public ImageView throwCardImage;
    public List<Integer> roundPoints = new ArrayList<>();
    /**
     * Kept private so it changes only through setDropped, which also drives the overlay; declared
     * works the same way, while eliminated is a plain flag with no view effect of its own.
     */
    private boolean dropped = false;
    public boolean eliminated = false;
    public boolean dealt = false;
    private boolean declared=false;

    public PlayerView(Context context)
    {
        binding = PlayerSlotBinding.inflate(LayoutInflater.from(context));
        mainFrame = binding.topContainer;
        badgeFrame =binding.centerFrame;
        badgeImage = binding.leftImage;
        statusOverlay = binding.subtitleText;
        winAmountText =binding.timerText;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.winningchips);
        GameState gameState = GameState.getInstance();

        if (drawable != null)
        {
            // Scales by designUnit/1280 with integer division: designUnit 1280 gives a 30 px icon,
            // while 1000 gives 30000/1280 = 23 px after truncation.
            int width = (30* gameState.designUnit) / 1280;
            // setCompoundDrawables uses the drawable's existing bounds, so they must be set first
            // or the icon would have no size.
            drawable.setBounds(0, 0, width, width);
        }

        // Same scaling for the text: designUnit 1280 gives 32 px, and the value is truncated
        // before it is widened to float.
        winAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX ,  (32 * gameState.designUnit) / 1280);
        winAmountText.setVisibility(View.INVISIBLE);
        // If the drawable was null, the text simply gets no left icon.
        winAmountText.setCompoundDrawables(drawable ,null , null , null);
        nameText =binding.nameText;
        profileImage =binding.avatarImage;
        statusOverlay.setVisibility(View.INVISIBLE);
        ringImage=binding.cardImage;
        ringImage.setVisibility(View.INVISIBLE);
        throwCardImage=binding.chipImage;
        throwCardImage.setVisibility(View.INVISIBLE);
        statusAnim = binding.badgeImage;
        statusAnim.setVisibility(View.INVISIBLE);
        dealerImage=binding.iconImage;

        // Selecting these text views lets them scroll as a marquee when their ellipsize mode is
        // marquee.
        nameText.setSelected(true);
        binding.titleText.setSelected(true);
        totalPoints =binding.scoreText;
        chipsTxt = binding.titleText;
    }

    public static void updateTotalTextScale(PlayerView playerView, ValueAnimator animation)
    {
        playerView.updateScale(animation);

    }

    /**
     * The animator must yield Float values, as the ofFloat animator in setTotalText does; an
     * integer animator would fail the cast with ClassCastException.
     */
    private void updateScale(ValueAnimator animation)
    {
        float value = (float) animation.getAnimatedValue();
        binding.scoreText.setScaleX(value);
        binding.scoreText.setScaleY(value);
    }

    /**
     * Shows the overlay at 10sp, smaller than the 14sp used for declared and dropped, and leaves
     * the eliminated field untouched, so hideEliminatedBadge needs that field set separately.
     */
    public void eliminatePlayer()
    {
        statusOverlay.setVisibility(View.VISIBLE);
        statusOverlay.setBackgroundTintList(ColorStateList.valueOf(ResultStatus.ELIMINATED.getColor()));
        statusOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP , 10);
        statusOverlay.setText(ResultStatus.ELIMINATED.getStatus());
    }

    public PlayerSlotBinding getBinding()
    {
        return binding;
    }

    /**
     * Acts only when eliminated is true: it removes the badge frame from layout and zeroes the
     * name text's padding.
     */
    public void hideEliminatedBadge()
    {
        if (eliminated)
        {
            binding.centerFrame.setVisibility(View.GONE);
            binding.nameText.setPadding(0 , 0 , 0 , 0);
        }
    }
    public void hideOverlay()
    {
        statusOverlay.setVisibility(View.GONE);
    }

    public boolean isDeclared() {
        return declared;
    }

    public boolean isDropped()
    {
        return dropped;
    }

    public void setDeclared(boolean declared) {
        this.declared = declared;
        if(declared==true){
            statusOverlay.setVisibility(View.VISIBLE);
            statusOverlay.setBackgroundTintList(ColorStateList.valueOf(ResultStatus.DECLARED.getColor()));
            statusOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP , 14);
            statusOverlay.setText(ResultStatus.DECLARED.getStatus());
        }else{
            statusOverlay.setVisibility(View.GONE);
        }


    }

    public void setDropped(boolean dropped)
    {
        this.dropped = dropped;
        if (dropped)
        {
            statusOverlay.setVisibility(View.VISIBLE);
            statusOverlay.setBackgroundTintList(ColorStateList.valueOf(ResultStatus.DROPPED.getColor()));
            statusOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP , 14);
            statusOverlay.setText(ResultStatus.DROPPED.getStatus());
        }
        else
        {
            statusOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 0 hides the score for every player; any other mode shows it. Only for the user does the
     * top image follow the mode and the bottom container appear. For example, mode 2 with user
     * false shows the score but removes both the top image and the bottom container.
     */
    public void setModeAndUser(int mode , boolean user)
    {
        if (user)
        {
            int v = mode == 0 ? View.GONE : View.VISIBLE;
            binding.scoreText.setVisibility(v);

            binding.topImage.setVisibility(v);

            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            int v = mode == 0 ? View.GONE : View.VISIBLE;
            binding.scoreText.setVisibility(v);
            binding.topImage.setVisibility(View.GONE);
            binding.bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Formats with the default locale, so the digits follow the device's locale. Each call starts
     * a fresh 1.0 to 1.4 to 1.0 pulse over 1000 ms, and a running pulse is not cancelled, so
     * overlapping calls both set the score's scale.
     */
    public void setTotalText(int points)
    {
        binding.scoreText.setText(String.format(Locale.getDefault(), "PTS : %d" , points));

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f , 1.4f , 1.0f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.addUpdateListener(this::updateScale);
        scaleAnimator.start();
    }
}
