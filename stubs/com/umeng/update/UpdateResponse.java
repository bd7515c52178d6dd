/*
 * Stand-in for the update agent's answer (the update service can't be had here): what a newer
 * version is.
 */
package com.umeng.update;

public class UpdateResponse {

    public final String versionName;
    public final String notes;
    public final String url;

    public UpdateResponse(String versionName, String notes, String url) {
        this.versionName = versionName;
        this.notes = notes;
        this.url = url;
    }
}
