/*
 * Fills the navigation drawer with one row per entry of the navigation_drawer_items string array
 * and routes row taps by position. Most taps post a FragmentEvent on the default EventBus. The
 * feedback row opens a mail composer, the restore row posts a RestorePurchaseEvent before
 * returning to exams, and every tap then closes the drawer. Row 1 also carries a badge whose
 * visibility and count come from setNotificationCount.
 */
package com.dorvolia.cosmetology.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.event.RestorePurchaseEvent;
import com.dorvolia.cosmetology.util.Util;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<String> navigationItems;
    /**
     * Badge state is shown only on row 1 and is changed through setNotificationCount.
     */
    private boolean isBadgeVisible = false;
    private int notificationCount = 0;

    private DrawerLayout drawerLayout;
    private Activity activity;

    /**
     * Items, inflater, drawer and activity are set only when activity is non-null.
     */
    public NavigationDrawerAdapter(Activity activity, DrawerLayout drawerLayout) {
        if (null != activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            this.navigationItems = Arrays.asList(activity.getResources().getStringArray(R.array.navigation_drawer_items));
            this.drawerLayout = drawerLayout;
            this.activity = activity;
        }
    }

    /**
     * Stores the badge state and rebinds every row, so row 1 picks up the new values; e.g. (true,
     * 3) shows the badge with "3".
     */
    public void setNotificationCount(boolean visible, int count) {
        isBadgeVisible = visible;
        notificationCount = count;

        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public NavigationDrawerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_navigation_drawer, parent, false);
        return new NavigationDrawerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String name = navigationItems.get(position);
        holder.drawerRowName.setText(name);

        // Only row 1 touches the badge views, and other rows keep whatever the layout gives them.
        // This holds because each position has its own view type, so row 1's holder is never bound
        // to another row.
        if (position == 1) {
            holder.drawerRowBadge.setVisibility(isBadgeVisible ? View.VISIBLE : View.GONE);
            holder.drawerRowBadgeCount.setText(String.valueOf(notificationCount));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time rather than at bind time. Positions map to
                // actions by index, so reordering the navigation_drawer_items array changes which
                // row does what.
                switch (holder.getAdapterPosition()) {
                    case 0:
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
                        break;
                    case 1:
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.QUESTION_OF_DAY));
                        ((MainActivity)activity).removeToolbarNotificationCount();
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_QUESTION_OF_THE_DAY_SCREEN_FROM_MENU);
                        break;
                    case 2:
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.ABOUT_US));
                        break;
                    case 3:
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.ABOUT_AUTHOR));
                        break;
                    case 4:
                        Util.openMailComposer(activity, activity.getString(R.string.aboutUsSendUsFeedbackEmailTitle));
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICK_ON_SEND_FEEDBACK);
                        break;
                    case 5:
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.SCHOOLS));
                        break;
                    case 6:
                        // Restore purchases posts the restore request first, then switches to the
                        // exams screen.
                        EventBus.getDefault().post(new RestorePurchaseEvent());
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
                        break;
                }

                // Runs after every tap, including positions that match no case.
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
    }

    @Override
    public int getItemCount() {
        return navigationItems.size();
    }

    /**
     * Position doubles as id and view type, giving each row its own view type.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.navigation_drawer_row_name)
        TextView drawerRowName;

        @BindView(R.id.navigation_drawer_row_badge_count)
        TextView drawerRowBadgeCount;

        @BindView(R.id.navigation_drawer_row_badge)
        ConstraintLayout drawerRowBadge;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }
    }
}
