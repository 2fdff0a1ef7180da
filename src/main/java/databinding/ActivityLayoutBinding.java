/*
 * Inflates the activity_layout resource with no parent and keeps its root FrameLayout for getRoot
 * to return. The constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pririzo.cartoon.R;

/** View binding of activity_layout.xml. */
public final class ActivityLayoutBinding {
    private final FrameLayout rootView;

    private ActivityLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root gets no layout params from a parent.
        return new ActivityLayoutBinding((FrameLayout) inflater.inflate(R.layout.activity_layout, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
