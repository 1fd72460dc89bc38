package com.dorvolia.cosmetology.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvolia.cosmetology.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows fragments in MainActivity's fragment container. It listens on the EventBus from its
 * creation until freeUpResources.
 */
public abstract class AbstractFragmentOrganizer {

    protected FragmentManager fragmentManager;

    public AbstractFragmentOrganizer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        EventBus.getDefault().register(this);
        // The first screen is not on the back stack, so back there has nothing to pop.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, getInitialFragment()).commit();
    }

    protected abstract Fragment getInitialFragment();

    public abstract void onEvent(Object event);

    public abstract boolean handleBackNavigation();

    public Fragment getOpenFragment() {
        return fragmentManager.findFragmentById(R.id.fragment_container);
    }

    /**
     * Runs the transaction at once, so the new screen is listening before anything posted after
     * this call arrives.
     */
    protected void openFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
        fragmentManager.executePendingTransactions();
    }

    public void freeUpResources() {
        EventBus.getDefault().unregister(this);
    }
}
