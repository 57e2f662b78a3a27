/*
 * Wraps a single integer setting id with a getter and a setter; nothing else is stored.
 */
package com.calvoria.biotworld.model;

public class ProfileSetting {
    int settingId;

    public ProfileSetting(int settingId) {
        this.settingId = settingId;
    }

    public int getSettingId() {
        return this.settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }
}
