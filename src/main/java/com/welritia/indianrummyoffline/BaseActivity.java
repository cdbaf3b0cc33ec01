package com.welritia.indianrummyoffline;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class BaseActivity extends AppCompatActivity {
    // The cross-promotion popup open over this screen (DialogUtils.showThirdPartyPopup), if any.
    public Dialog thirdPartyPopup;

    // Members are added above this line, each where its callers need it.
}
