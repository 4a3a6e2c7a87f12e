/*
 * Holds a device id and a status string, both plain strings with no check on their contents.
 */
package com.welnevan.pickupcarriders.model;

/**
 * The Firebase node userdata/&lt;customer_id&gt;. Its property names are the database keys
 * "user_deviceID" and "status".
 */
public class UserModel {

    private String user_deviceID;
    private String status;

    /**
     * Firebase needs this no-argument constructor to create an instance before it fills the fields
     * while reading the node.
     */
    public UserModel() {
    }

    public UserModel(String user_deviceID, String status) {
        this.user_deviceID = user_deviceID;
        this.status = status;
    }

    public String getUser_deviceID() {
        return user_deviceID;
    }

    public void setUser_deviceID(String user_deviceID) {
        this.user_deviceID = user_deviceID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "UserModel{user_deviceID='" + user_deviceID + "', status='" + status + "'}";
    }
}
