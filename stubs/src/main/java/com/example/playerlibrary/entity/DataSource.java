// Stand-in for the app's local video player module (com.example.playerlibrary.entity.DataSource),
// which is published nowhere: what to play and its title.
package com.example.playerlibrary.entity;

import java.io.Serializable;

public class DataSource implements Serializable {

    private String data;
    private String title;

    public DataSource() {
    }

    public String getData() {
        return data;
    }

    /** The video's address (URL or file path). */
    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
