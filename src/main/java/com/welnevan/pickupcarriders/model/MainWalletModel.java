/*
 * Holds one wallet row's date label as a plain string, null until setDateDay sets it.
 */
package com.welnevan.pickupcarriders.model;

public class MainWalletModel {

    private String dateDay;

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }
}
