// Stand-in for the CustomMenuItem class of the com.authorwjf custom menu, written for this project:
// one entry of CustomMenu (caption, picture and the id handed back on selection).
package com.authorwjf;

public class CustomMenuItem {

    private String mCaption = "";
    private int mImageResourceId;
    private int mId;

    public CustomMenuItem() {
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
