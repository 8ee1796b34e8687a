/*
 * Holds the broadcast action string for messages addressed to the main screen.
 */
package com.meldevel.constants;

public class MessageActions {

    public static final String MAIN_RECEIVE_ACTION = "com.meldevel.android.main.MainActivity.receive.msg";

}
