/*
 * Holds one history item: a type code, a Uri and a timestamp; entries sort by timestamp alone,
 * newest first.
 */
package app.gallery;

import android.net.Uri;

public class HistoryEntry implements Comparable<HistoryEntry> {

    private int type;
    private Uri uri;
    private long timestamp;

    public HistoryEntry(int type, Uri uri, long timestamp) {
        this.type = type;
        this.uri = uri;
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(HistoryEntry ao) {
        // Arguments are reversed for descending order: timestamps 9 and 5 sort as 9 first.
        return Long.compare(ao.timestamp, timestamp);
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "type=" + type +
                ", uri=" + uri +
                ", date=" + timestamp +
                '}';
    }
}
