package com.dradario.freeguide.model;

/**
 * One switch of the live-image settings dialog: its key, its title and whether it is on.
 */
public class SettingData {
    /**
     * key has no getter here. check is the only field that changes after construction.
     */
    private String key;
    private String title;
    private boolean check;

    public SettingData(String key, String title, boolean check) {
        this.key = key;
        this.title = title;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * A toggle updates this object in place.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
