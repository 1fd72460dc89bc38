/*
 * Turns navigation events from the EventBus into fragment changes, starting on ExamsFragment. Each
 * FragmentEvent builds a new fragment for its type. The event's id goes into the argument bundle,
 * and any data is attached directly before the parent class's openFragment shows it. Back presses
 * pop the fragment back stack until the exams screen is on top.
 */
package com.dorvolia.cosmetology.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvolia.cosmetology.fragment.instance.AboutAuthorFragment;
import com.dorvolia.cosmetology.fragment.instance.AboutUsFragment;
import com.dorvolia.cosmetology.fragment.instance.ExamResultFragment;
import com.dorvolia.cosmetology.fragment.instance.ExamsFragment;
import com.dorvolia.cosmetology.fragment.instance.QuestionFragment;
import com.dorvolia.cosmetology.fragment.instance.QuestionOfDay;
import com.dorvolia.cosmetology.fragment.instance.SchoolFragment;
import com.dorvolia.cosmetology.fragment.instance.WrongQuestionsFragment;

import org.greenrobot.eventbus.Subscribe;

public class FragmentOrganizer extends AbstractFragmentOrganizer {

    public FragmentOrganizer(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    protected Fragment getInitialFragment() {
        return new ExamsFragment();
    }

    @Override
    @Subscribe
    public void onEvent(final Object event) {
        // Objects that are not FragmentEvents arrive here too, since the parameter is Object, and
        // they are ignored.
        if (event instanceof FragmentEvent) {
            FragmentEvent baseEvent = (FragmentEvent) event;
            Bundle bundle = new Bundle();
            // The event id is passed as a string under this key, so a type-only event carries
            // whatever getId returns for it.
            bundle.putString("PRIMARY_ARG_TAG", baseEvent.getId());

            // Each event creates a fresh instance, so reopening a screen never reuses an earlier
            // fragment's state.
            BaseFragment fragment = null;
            switch (baseEvent.getType()) {
                case EXAMS:
                    fragment = new ExamsFragment();
                    break;
                case ABOUT_US:
                    fragment = new AboutUsFragment();
                    break;
                case ABOUT_AUTHOR:
                    fragment = new AboutAuthorFragment();
                    break;
                case QUESTION:
                    fragment = new QuestionFragment();
                    break;
                case SCHOOLS:
                    fragment = new SchoolFragment();
                    break;
                case EXAM_RESULT:
                    fragment = new ExamResultFragment();
                    break;
                case WRONG_QUESTIONS:
                    fragment = new WrongQuestionsFragment();
                    break;
                case QUESTION_OF_DAY:
                    fragment = new QuestionOfDay();
                    break;
            }

            // Data is attached only when present; a fragment opened without data keeps whatever
            // its own fields default to.
            if (baseEvent.getData() != null) {
                fragment.setData(baseEvent.getData());
            }

            openFragment(fragment, bundle);
        }
    }

    @Override
    public boolean handleBackNavigation() {
        Fragment currentFragment = getOpenFragment();
        // ExamsFragment counts as the root screen. Returning false there, or when nothing is open,
        // leaves the back press to the caller.
        if (currentFragment != null && !(currentFragment instanceof ExamsFragment)) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
