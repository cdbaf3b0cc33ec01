package com.welritia.indianrummyoffline;

/** The Indian Rummy table: points, deals and pools against bots. */
public class PlayScreen extends BaseActivity {
}
