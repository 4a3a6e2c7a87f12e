/*
 * Wraps a ContactsContract query in an RxJava Observable, so the cursor opens only when something
 * subscribes, and opens again on each new subscription.
 */
package com.welnevan.pickupcarriders.model.InviteFriendListResponses;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the device's contacts, one Contact each, from ContactsContract. Needs READ_CONTACTS.
 */
public class RxContacts {

    private static final String[] PROJECTION = {
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.IN_VISIBLE_GROUP,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
    };

    public static Observable<Contact> fetch(final Context context) {
        return Observable.create(new ObservableOnSubscribe<Contact>() {
            @Override
            public void subscribe(ObservableEmitter<Contact> emitter) throws Exception {
                // With null selection, arguments and sort order the query asks for every contact
                // in the provider's default order; it runs on whatever thread the subscription
                // happens on.
                Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                        PROJECTION, null, null, null);
                if (cursor != null) {
                    // The column indexes are looked up once, before the loop, rather than once per
                    // row.
                    int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
                    int groupColumn = cursor.getColumnIndex(ContactsContract.Contacts.IN_VISIBLE_GROUP);
                    int photoColumn = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameColumn);
                        // A missing display name becomes an empty string, so Contact.compareTo,
                        // which calls compareToIgnoreCase on the name, never meets null.
                        emitter.onNext(new Contact(name == null ? "" : name, cursor.getInt(groupColumn), cursor.getString(photoColumn)));
                    }
                    cursor.close();
                }
                // Completion is signalled even when the query returns a null cursor, so
                // subscribers then see an empty stream and no error.
                emitter.onComplete();
            }
        });
    }
}
