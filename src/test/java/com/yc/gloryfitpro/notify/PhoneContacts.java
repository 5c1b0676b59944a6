/*
 * Serves contact reads from one in-memory SQLite table in which each row is one phone number of
 * one contact. install registers the provider under ContactsContract.AUTHORITY, onCreate makes the
 * table, and tests fill it through add. query maps each URI path onto a subquery over that one
 * table, and writes are refused or ignored.
 */
package com.yc.gloryfitpro.notify;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone's contacts provider (authority com.android.contacts), which a JVM run doesn't have: the rows a test
 * adds, answered for the URIs the app reads (Contacts, Data, CommonDataKinds.Phone and the PhoneLookup filter)
 * with the selection the app passes (a single contact by its content://com.android.contacts/contacts/<id>), from an in-memory SQLite table of data rows.
 */
public class PhoneContacts extends ContentProvider {
    private static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    /**
     * The database is created in onCreate, so add and query need install to have run first.
     */
    private SQLiteDatabase db;

    static PhoneContacts install() {
        // Robolectric creates the provider and calls its onCreate, so the table exists by the time
        // the instance is returned.
        return Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives a database that lives only in memory.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT, mimetype TEXT)");
        return true;
    }

    /** A contact with one phone number; gives its contact id. */
    long add(String name, String number) {
        // The next id is the number of distinct contacts plus one, so after two contacts add
        // returns 3. Every call makes a new contact, even for a name that is already there.
        long id = 1 + (long) android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(DISTINCT contact_id) FROM data", null);
        ContentValues v = new ContentValues();
        v.put("contact_id", id);
        v.put("display_name", name);
        v.put("data1", number);
        v.put("mimetype", PHONE);
        db.insert("data", null, v);
        return id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        String table;
        if (path.startsWith("/contacts")) {
            // GROUP BY contact_id folds the data rows into one row per contact, and every contact
            // reports has_phone_number 1 because each was added with a number.
            table = "(SELECT contact_id AS _id, display_name, 1 AS has_phone_number FROM data GROUP BY contact_id)";
            // A path such as /contacts/3 drops the caller's selection and matches _id against the
            // last path segment.
            if (!path.equals("/contacts")) {
                return db.query(table, projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, sortOrder);
            }
        } else if (path.startsWith("/data/phones")) {
            // Only rows of the phone MIME type are kept, and every row that add writes is one.
            table = "(SELECT * FROM data WHERE mimetype = '" + PHONE + "')";
        } else if (path.startsWith("/phone_lookup/")) {
            // The number is the last path segment, matched exactly against data1; the caller's
            // selection and args are not used.
            table = "(SELECT contact_id AS _id, display_name FROM data WHERE data1 = ?)";
            String[] lookup = {uri.getLastPathSegment()};
            return db.query(table, projection, null, lookup, null, null, sortOrder);
        } else {
            // Any other path, such as /data, reads the raw rows with the caller's selection.
            table = "data";
        }
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Contacts come only through add, so an insert through a resolver throws.
        throw new UnsupportedOperationException("read-only contacts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes and updates change nothing and report 0 rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
