package com.welritia.indianrummyoffline;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class BaseActivity extends AppCompatActivity {
    // Members are added above this line, each where its callers need it.
}
