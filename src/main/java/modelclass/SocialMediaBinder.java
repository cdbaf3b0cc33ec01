/*
 * Binds one social-media reward tile made of a container, an icon, a text view and a ribbon.
 * setEnabled switches the three tappable views off once the reward is collected and shows the
 * ribbon in their place. setOnClickListener groups those same three views in a ViewAnimatorGroup
 * with a shared interpolator, so tapping any of them reaches the one listener.
 */
package modelclass;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.indianrummyoffline.ViewAnimatorGroup;
import com.welritia.indianrummyoffline.ViewScaleAnimator;

public class SocialMediaBinder
{
    private final AppCompatTextView boxIcon;
    private final AppCompatImageView icon;
    private final AppCompatImageView container;
    private final AppCompatImageView ribbon;

    public SocialMediaBinder(AppCompatImageView container, AppCompatImageView icon, AppCompatTextView boxIcon, AppCompatImageView ribbon) {
        this.container = container;
        this.icon = icon;
        this.boxIcon = boxIcon;
        this.ribbon = ribbon;
    }

    public void setEnabled(boolean collected) {
        // The views are enabled only while collected is false; a collected tile keeps its ribbon
        // visible, and an uncollected one removes the ribbon from layout.
        container.setEnabled(!collected);
        icon.setEnabled(!collected);
        boxIcon.setEnabled(!collected);
        ribbon.setVisibility( collected ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(final View.OnClickListener listener) {
        // The ribbon is left out, so tapping it neither animates nor reaches the listener.
        View[] views = {boxIcon, icon, container};
        ViewAnimatorGroup animatorGroup = new ViewAnimatorGroup(views);
        animatorGroup.resetViews();
        animatorGroup.setShortDuration();
        animatorGroup.setLongDuration();
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.INTERPOLATOR;
        animatorGroup.setInterpolator(interpolator);
        animatorGroup.setDecelerateInterpolator(interpolator);
        animatorGroup.setOnClickListener(listener);
    }
}
