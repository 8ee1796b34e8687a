/*
 * Key strings for storing version-update state: the force flag and the old version.
 */
package com.meldevel.constants;

public class VersionKeys {

    public static final String FORCE_UPDATE_KEY = "force_update";
    public static final String OLD_VERSION_KEY = "old_version";

}
