package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Stand-in for the showcase hint library (not served here): a dimmed overlay over the activity
 * (the focused view is not cut out) with the title and custom layout given, closed by a tap;
 * with showOnce(id) it shows only the first time for that id.
 */
public class FancyShowCaseView extends FrameLayout {
    private final Builder builder;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.activity;
        String id = builder.showOnceId;
        android.content.SharedPreferences prefs = activity.getSharedPreferences("showcase", Context.MODE_PRIVATE);
        if (activity.isFinishing() || (id != null && prefs.getBoolean(id, false))) {
            return;
        }
        if (id != null) {
            prefs.edit().putBoolean(id, true).apply();
        }
        setBackgroundColor(0xB0000000);
        setClickable(true);
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        title.setText(builder.title);
        content.addView(title);
        if (builder.layoutId != 0) {
            View custom = activity.getLayoutInflater().inflate(builder.layoutId, content, false);
            content.addView(custom);
            if (builder.inflateListener != null) {
                builder.inflateListener.onViewInflated(custom);
            }
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        final Activity activity;
        String showOnceId;
        CharSequence title;
        int layoutId;
        OnViewInflateListener inflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        /**
         * Ignored here, so nothing is highlighted; the library cuts a see-through shape around the
         * focused view.
         */
        public Builder focusOn(View view) {
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder customView(int layoutId, OnViewInflateListener listener) {
            this.layoutId = layoutId;
            inflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
