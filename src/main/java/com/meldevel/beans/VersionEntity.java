/*
 * Read-only, serializable reply of VersionApi.checkVersion: the offered version, its download url,
 * notes in remark and the force flag.
 */
package com.meldevel.beans;

import java.io.Serializable;

/**
 * The server's answer to a version check. force 1 is an update that can't be put off.
 */
public class VersionEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String version;
    /**
     * If the reply omits it, the field keeps Java's default 0, not the forced value 1.
     */
    private int force;
    private String url;
    private String remark;

    public String getVersion() {
        return version;
    }

    public int getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }
}
