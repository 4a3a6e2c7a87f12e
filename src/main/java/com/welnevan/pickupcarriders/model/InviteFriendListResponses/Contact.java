package com.welnevan.pickupcarriders.model.InviteFriendListResponses;

/**
 * A phone contact read by RxContacts. Contacts sort by display name.
 */
public class Contact implements Comparable<Contact> {

    private String displayName;
    private int inVisibleGroup;

    public Contact(String displayName, int inVisibleGroup) {
        this.displayName = displayName;
        this.inVisibleGroup = inVisibleGroup;
    }

    public int getInVisibleGroup() {
        return inVisibleGroup;
    }

    @Override
    public int compareTo(Contact other) {
        return displayName.compareToIgnoreCase(other.displayName);
    }
}
