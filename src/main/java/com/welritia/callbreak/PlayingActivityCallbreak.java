package com.welritia.callbreak;

import com.welritia.indianrummyoffline.BaseActivity;

public class PlayingActivityCallbreak extends BaseActivity {
}
