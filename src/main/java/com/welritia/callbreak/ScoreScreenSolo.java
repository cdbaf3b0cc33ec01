package com.welritia.callbreak;

import com.welritia.indianrummyoffline.BaseActivity;

public class ScoreScreenSolo extends BaseActivity {
}
