package com.welnevan.pickupcarriders.model;

/**
 * One drawer row: an icon drawable and its title.
 */
public class DataModel {

    private int icon;
    private String name;

    public DataModel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
