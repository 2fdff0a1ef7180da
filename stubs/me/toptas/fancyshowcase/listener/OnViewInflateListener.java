package me.toptas.fancyshowcase.listener;

import android.view.View;

/** Stand-in for the showcase library's callback for an inflated custom view. */
public interface OnViewInflateListener {
    void onViewInflated(View view);
}
