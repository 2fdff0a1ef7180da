/*
 * Keeps named integer counters in a private SharedPreferences file, one key per counter. increment
 * reads the stored value, adds one and writes it back synchronously with commit.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

public class CounterStore {
    private Context context;

    public CounterStore(Context context) {
        this.context = context;
    }

    private void saveCount(String key, int count) {
        SharedPreferences.Editor edit = context.getSharedPreferences("ccc2", Context.MODE_PRIVATE).edit();
        edit.putInt(key, count);
        edit.commit();
    }

    public int getCount(String key) {
        // A key that was never saved reads as 0, so the first increment returns 1.
        return context.getSharedPreferences("ccc2", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public int increment(String key) {
        int count = getCount(key) + 1;
        saveCount(key, count);
        return count;
    }
}
