/*
 * Six named int constants with distinct values from 2131296256 to 2131296261. As compile-time
 * constants, they are copied into any class that reads them.
 */
package com.meldevel;

public final class IntegerResources {
  public static final int abc_config_activityDefaultDur = 2131296258;

  public static final int abc_config_activityShortDur = 2131296259;

  public static final int abc_max_action_buttons = 2131296256;

  public static final int cancel_button_image_alpha = 2131296260;

  public static final int snackbar_text_max_lines = 2131296257;

  public static final int status_bar_notification_info_maxnum = 2131296261;
}
