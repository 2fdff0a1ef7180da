/*
 * Tries to turn a content or file Uri into a filesystem path string and returns null when it
 * cannot. Document Uris from three providers are rewritten first: external storage ids map
 * straight to a path, download ids become a public downloads content Uri, and media ids become a
 * MediaStore collection plus an "_id" selection. Any content Uri is then queried for its DATA
 * column, and a file Uri returns its own path.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class ContentUriResolver {

    /**
     * The DocumentsContract calls are guarded at run time by hasKitKat, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        boolean hasKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // Both stay null except in the media branch, so a rewritten downloads Uri is queried by
        // its appended id alone.
        String selection = null;
        String[] selectionArgs = null;
        // DocumentProvider
        if (hasKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");

                // The id is split on every colon and the second field is kept under primary
                // external storage. For example, "primary:DCIM/a.jpg" gives the external storage
                // dir plus "/DCIM/a.jpg"; an id on another volume, or with no path, gives null.
                if (split.length < 2 || !"primary".equalsIgnoreCase(split[0])) {
                    return null;
                }
                return Environment.getExternalStorageDirectory() + "/" + split[1];

            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                try {
                    // Example: id "42" gives the public downloads Uri with 42 appended; an id that
                    // is not a number returns null.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }

            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The type is the part before the first colon. Example: "image:31" queries the
                // Images collection with _id = "31". An unknown type keeps the document Uri but
                // still gets the same selection.
                final String type = split[0];

                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Reached by a rewritten Uri or by any content Uri that is not a document, which is
        // queried as it is.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
                // A missing DATA column throws here; like any failure in this block, it is caught
                // and the method falls through to return null.
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first matching row is read; no rows gives null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {

            } finally {
                // Runs on both the early return and the failure paths, so the cursor is always
                // released.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For a file Uri, the path part already is the filesystem path.
            return uri.getPath();

        }
        return null;
    }

    /**
     * These three checks decide which branch getPath takes, by exact match on the Uri authority.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
