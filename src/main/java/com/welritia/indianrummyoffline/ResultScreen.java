package com.welritia.indianrummyoffline;

/** The result of a Rummy hand. */
public class ResultScreen extends BaseActivity {
}
