/*
 * Subclasses get an EventBus registration tied to onStart and onStop, so a screen gets posts only
 * while started, and only if it declares @Subscribe methods. The toolbar setters forward to the
 * hosting activity when it is a MainActivity and do nothing otherwise, including while detached.
 * The primary argument is a string kept in the arguments bundle under PRIMARY_ARG_TAG.
 */
package com.dorvolia.cosmetology.fragment;

import android.support.v4.app.Fragment;

import com.dorvolia.cosmetology.activity.MainActivity;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: reads the primary argument, hands toolbar changes on to MainActivity and
 * keeps a screen with @Subscribe methods on the EventBus while it is started.
 */
public class BaseFragment extends Fragment {

    public static final String PRIMARY_ARG_TAG = "PRIMARY_ARG_TAG";

    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * False both when the fragment has no arguments bundle and when the key is absent;
     * getPrimaryArgument checks neither, so test with this first.
     */
    public boolean hasPrimaryArgument() {
        return getArguments() != null && getArguments().getString(PRIMARY_ARG_TAG) != null;
    }

    public String getPrimaryArgument() {
        return getArguments().getString(PRIMARY_ARG_TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a subscriber class without @Subscribe methods.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus throws on registering the same object
            // twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean hasSubscribers() {
        // getMethods lists public methods, inherited ones included, which matches EventBus's need
        // for public @Subscribe methods; the scan repeats on every onStart.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    private MainActivity mainActivity() {
        // Null while detached or under another activity, which turns each toolbar setter below
        // into a no-op.
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    public void setToolbarCaption(String caption) {
        if (mainActivity() != null) mainActivity().setToolbarCaption(caption);
    }

    public void setToolbarForExam(boolean isExam, String examName, String questionNumberIndicator) {
        if (mainActivity() != null) mainActivity().setToolbarForExam(isExam, examName, questionNumberIndicator);
    }

    public void updateToolbarProgres(String progress) {
        if (mainActivity() != null) mainActivity().updateToolbarProgress(progress);
    }

    public void setToolbarQuestionOfDay(String caption) {
        if (mainActivity() != null) mainActivity().setToolbarQuestionOfDay(caption);
    }

    public void setToolbarNotificationCount(int count) {
        if (mainActivity() != null) mainActivity().setToolbarNotificationCount(count);
    }

    public void removeToolbarNotificationCount() {
        if (mainActivity() != null) mainActivity().removeToolbarNotificationCount();
    }
}
