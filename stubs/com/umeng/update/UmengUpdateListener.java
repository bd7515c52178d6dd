/*
 * Stand-in for the update agent's listener (the update service can't be had here): it is told
 * the status of an update check, 0 newer version, 1 none, 2 not on Wi-Fi, 3 time-out.
 */
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
