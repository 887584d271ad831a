/*
 * Mutable holder for one filter option: two image values for its off and on states, a name, a
 * title, an open flag and a text colour, each with a getter and a setter.
 */
package com.dradario.freeguide.model;

public class FilterSettingData {


    private int imageOff;
    private int imageOn;
    private String filterName;
    private String filter_title;
    /**
     * The open state is kept as a String rather than a boolean, and its accepted values are not
     * checked here.
     */
    private String isOpen;
    private int textViewOnColor;

    /**
     * Arguments map straight to fields; none are validated, and null strings stay null.
     */
    public FilterSettingData(int imageOff, int imageOn, String filterName, String filter_title, String isOpen, int textViewOnColor) {
        this.imageOff = imageOff;
        this.imageOn = imageOn;
        this.filterName = filterName;
        this.textViewOnColor = textViewOnColor;
        this.isOpen = isOpen;
        this.filter_title = filter_title;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getImageOff() {
        return imageOff;
    }

    public void setImageOff(int imageOff) {
        this.imageOff = imageOff;
    }

    public int getImageOn() {
        return imageOn;
    }

    public void setImageOn(int imageOn) {
        this.imageOn = imageOn;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public int getTextViewOnColor() {
        return textViewOnColor;
    }

    public String getFilter_title() {
        return filter_title;
    }

    public void setFilter_title(String filter_title) {
        this.filter_title = filter_title;
    }

    public void setTextViewOnColor(int textViewOnColor) {
        this.textViewOnColor = textViewOnColor;
    }

    /**
     * Only filterName and isOpen appear in the text; the image, title and colour values are left
     * out.
     */
    @Override
    public String toString() {
        return "FilterSettingData{" +
                "filterName='" + filterName + '\'' +
                ", isOpen='" + isOpen + '\'' +
                '}';
    }
}
