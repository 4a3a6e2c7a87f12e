package com.welnevan.pickupcarriders.model.InviteFriendListResponses;

/**
 * A phone contact read by RxContacts. Contacts sort by display name.
 */
public class Contact implements Comparable<Contact> {

    private String displayName;
    private int inVisibleGroup;
    private String photoThumbnailUri;

    public Contact(String displayName, int inVisibleGroup, String photoThumbnailUri) {
        this.displayName = displayName;
        this.inVisibleGroup = inVisibleGroup;
        this.photoThumbnailUri = photoThumbnailUri;
    }

    public int getInVisibleGroup() {
        return inVisibleGroup;
    }

    /** The contact's thumbnail photo, or null when it has none. */
    public String getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }

    @Override
    public int compareTo(Contact other) {
        return displayName.compareToIgnoreCase(other.displayName);
    }
}
