/*
 * Screen that lists more games: it hides its title and list, sets up image options and the title
 * size, then sends a request to MORE_APPS_URL whose reply goes to a LoadCallback with code 11.
 * Close taps go to a ButtonClickListener with code 6.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class More_activity_new extends BaseActivity{

    //layout components
    public RecyclerView recyclerView;

    public TextView titleText;
    public ImageView closeImage;
    /** Data**/
    public final ArrayList items = new ArrayList();

    /** DisplayImageOptions - Used for Universal-Image-Loader to set image holder **/
    public DisplayImageOptions options;
    public Animation button_click_animation;
    /**
     * pos is a static constant set to 0 in the static block below.
     */
    public static final int pos;
    public final AppState appstate = AppState.getInstance();
    public SoundPlayer2 adManager;
    /** The cross-promotion list of more games that this screen lists. */
    public static final String MORE_APPS_URL = "https://api.gamestudio.example/tryMoreGamesAds";

    static {
        pos = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_new);


        // DisplayImageOptions is a option for image loading
        // set required options
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.app_icon)
                .showImageOnFail(R.drawable.app_icon)
                .cacheInMemory(true)
                .build();
        adManager = SoundPlayer2.getInstance(getApplicationContext());
        titleText = (TextView) findViewById(R.id.title);
        closeImage = (ImageView) findViewById(R.id.imgclose);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setVisibility(View.GONE);
        // The title size scales with screen width against a 1280 px base; a 1920 px width gives
        // 1920 * 40 / 1280 = 60 px, with integer division.
        int height = appstate.screenWidth * 40 / 1280;
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,height);
        // Title and list both start hidden, and onCreate never shows them.
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        titleText.setTypeface(appstate.typeface);
        closeImage.setOnClickListener(new ButtonClickListener(this,6));
        // The request runs asynchronously through enqueue, so onCreate finishes before any reply
        // reaches the LoadCallback.
        ApiCall request= new ApiCall(new ApiRequest(MORE_APPS_URL));
        LoadCallback listener=new LoadCallback(this,11);
        request.enqueue(listener);

        button_click_animation = AnimationUtils.loadAnimation(
                this.getApplicationContext(), R.anim.button_click);
    }


}
