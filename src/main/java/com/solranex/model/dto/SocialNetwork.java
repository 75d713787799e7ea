/*
 * Holds a fixed id, name, icon and color for one social network. It extends BaseObservable for
 * data binding, but it has no setters, so nothing here raises a change notification.
 */
package com.solranex.model.dto;

import androidx.databinding.BaseObservable;

public class SocialNetwork extends BaseObservable {
    private String id;
    private String name;
    private int icon;
    private int color;

    public SocialNetwork(String id, String name, int icon, int color) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

}
