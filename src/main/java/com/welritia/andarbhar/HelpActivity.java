/*
 * Shows the help screen: it inflates the layout, styles the title to the screen width, wires the
 * close button and fills the list from HelpListAdapter. Any exception during setup is printed and
 * setup stops at that point. The screen finishes itself as soon as it is paused.
 */
package com.welritia.andarbhar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welritia.indianrummyoffline.AppState;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.ButtonClickListener;
import com.welritia.indianrummyoffline.FontLoader;
import com.welritia.indianrummyoffline.HelpListAdapter;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SoundPlayer2;

public class HelpActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    public final AppState appState=AppState.getInstance();
    public ImageView closeButton;
    public TextView titleView;
    public ListView helpList;
    public SoundPlayer2 soundManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{

            setContentView(R.layout.help_screen);
            int refDim=Math.max(appState.screenWidth,appState.screenHeight);

            Animation clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            soundManager = SoundPlayer2.getInstance(getApplicationContext());

            closeButton = findViewById(R.id.ivhelpclose);
            titleView= findViewById(R.id.tvhelptitle);
            helpList=findViewById(R.id.helplist);

            // The close button's behaviour comes from ButtonClickListener with this activity and
            // the code 2.
            closeButton.setOnClickListener(new ButtonClickListener(this, 2));

            Typeface tempTypeface=FontLoader.loadFont(this,R.font.poetsenone_regular);
            titleView.setTypeface(tempTypeface);
            // Text size is scaled from a 1280-pixel design width in float math. For example, a
            // 1920-pixel-wide screen gives 1920*40/1280 = 60 px.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,appState.screenWidth*40/1280.0f);
            // The shadow offsets use integer division. At width 1920 they truncate to 1 (from 1.5)
            // and 4 (from 4.5) pixels.
            titleView.setShadowLayer(1,1*appState.screenWidth/1280,3*appState.screenWidth/1280, Color.parseColor("#000000"));


            helpList.setAdapter(new HelpListAdapter(this,getApplicationContext()));

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause means that leaving this screen for any reason closes it, instead of
        // leaving it in the back stack.
        finish();
    }
}
