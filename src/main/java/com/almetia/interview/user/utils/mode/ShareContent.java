package com.almetia.interview.user.utils.mode;

/**
 * What a share sends: title, description, the page URL, and the picture (a logo URL for QQ,
 * a drawable resource for WeChat). Filled by the detail screens, read by the share helpers.
 */
public class ShareContent {
    private String title;
    private String content;
    private String URL;
    private String logoURL;
    private int picResource;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public int getPicResource() {
        return picResource;
    }

    public void setPicResource(int picResource) {
        this.picResource = picResource;
    }
}
