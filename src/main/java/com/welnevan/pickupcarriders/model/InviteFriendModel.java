/*
 * Carries a single visibility flag for an invite row, false until setVisible is called.
 */
package com.welnevan.pickupcarriders.model;

public class InviteFriendModel {

    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
