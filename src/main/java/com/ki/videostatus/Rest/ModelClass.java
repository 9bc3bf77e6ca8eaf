/*
 * Plain data holder shared by the image, video and message lists and by the saved favourites. Gson
 * reads and writes the fields directly by name, so renaming a field changes the JSON key it
 * matches. Each constructor sets only the fields of one kind of item and leaves the rest null, 0
 * or false. pos is the index that adapters report back on a tap.
 */
package com.ki.videostatus.Rest;

/**
 * One item of any list in the app: an image, a video or a message. Gson reads and writes it by
 * field name, so the fields keep the names of the image API's items (image_url, image_name).
 */
public class ModelClass {
    /**
     * FavActivity.onResume sets this to the list index; for example, the third favourite gets pos
     * 2.
     */
    int pos;
    String msg;
    boolean isfav;
    boolean ishindi;
    String title;
    String url;
    String image_url;
    String image_name;
    String video_id;
    String user_id;
    String device_tocken;
    String device_type;
    String country;
    String date;

    /**
     * Gson uses this constructor when it reads JSON; callers can also fill the item through the
     * setters.
     */
    public ModelClass() {
    }

    /**
     * An item with a title, a link and an image, the three values the video rows read.
     */
    public ModelClass(String title, String url, String image_url) {
        this.title = title;
        this.url = url;
        this.image_url = image_url;
    }

    /**
     * An image item as the image API lists it, plus its index in the list.
     */
    public ModelClass(int pos, String image_url, String image_name) {
        this.pos = pos;
        this.image_url = image_url;
        this.image_name = image_name;
    }

    /**
     * A message item with its index and two flags.
     */
    public ModelClass(int pos, String msg, boolean isfav, boolean ishindi) {
        this.pos = pos;
        this.msg = msg;
        this.isfav = isfav;
        this.ishindi = ishindi;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_tocken() {
        return device_tocken;
    }

    public void setDevice_tocken(String device_tocken) {
        this.device_tocken = device_tocken;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
