/*
 * Shows exams as rows with a name, question count, price and reset link, and turns row taps into
 * navigation or purchase requests. Each bind reads the exam, the shared DataStore's in-progress
 * state and Prefs flags. It then attaches listeners that post FragmentEvent objects on the default
 * EventBus, reset exam progress, or start a purchase on the hosting MainActivity. The list is held
 * by reference and is not modified here; a reset rebinds every row through notifyDataSetChanged.
 */
package com.dorvolia.cosmetology.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.dorvolia.cosmetology.model.databaseModel.Exam;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.DataStore;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamsAdapter extends RecyclerView.Adapter<ExamsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Exam> exams;

    private String freeText;
    private String examInProgress;
    private Context context;

    /**
     * The inflater, labels and context are filled only when a context is passed; exams is stored
     * either way.
     */
    public ExamsAdapter(Context context, List<Exam> exams) {
        if (null != context) {
            this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            this.freeText = context.getString(R.string.examFreeExam);
            this.examInProgress = context.getString(R.string.examExamInProgress);
            this.context = context;
        }

        this.exams = exams;
    }

    @Override
    @NonNull
    public ExamsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_exams, parent, false);
        return new ExamsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Exam exam = exams.get(position);

        String desc = "This exam has " + exam.getQuestionCount() + " questions";
        holder.descriptionTextView.setText(desc);

        // Free exams show freeText. Paid, unbought exams whose test category starts with "State
        // Board" get the state board price string, and other unbought ones get the non-state-board
        // price. Bought ones show "purchased" only while the promotion banner pref is true
        // (default true); otherwise the price text is left as it was.
        if (exam.getCostMoney()) {
            if (exam.getPurchased()) {
                if (Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true))
                    holder.priceTextView.setText(R.string.purchased);
            } else {
                if (exam.getTestCategory().startsWith("State Board")) {
                    holder.priceTextView.setText(R.string.state_board_exams_price);
                } else {
                    holder.priceTextView.setText(R.string.non_state_board_exams_price);
                }
            }
        } else {
            holder.priceTextView.setText(freeText);
        }

        String name = "";

        // Name choice, e.g. category "Skin" at position 3: not in progress gives "Skin Exam"; in
        // progress gives "Skin Exam " plus the in-progress label, or "Skin Exam Completed" when
        // its Complete pref is set. Row 0 always shows the bare category, because the completed
        // branch requires a nonzero position.
        if (DataStore.getInstance().isExamInProgress(exam.getRemoteId())) {
            name = exam.getTestCategory();

            // The completed branch leaves resetTextView's visibility untouched.
            if (Prefs.getBoolean("Complete" + exam.getRemoteId(), false) && position != 0) {
                name += " Exam Completed";
            } else {
                holder.resetTextView.setVisibility(View.VISIBLE);

                name = exam.getTestCategory() + " Exam " + examInProgress;
                if (position == 0) {
                    name = exam.getTestCategory();

                    // An in-progress exam at row 0 with no questions has its progress reset here,
                    // during binding, and its reset link hidden.
                    if (exam.getQuestionCount() == 0) {
                        DataStore.getInstance().resetExam(exam.getRemoteId());
                        holder.resetTextView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.resetTextView.setVisibility(View.GONE);

            name = exam.getTestCategory() + " Exam";
            if (position == 0) {
                name = exam.getTestCategory();
            }
        }

        holder.nameTextView.setText(name);

        // Resets progress and clears the Complete flag so the row stops reading as completed. It
        // then rebinds all rows so their names and reset links reflect the new state.
        holder.resetTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataStore.getInstance().resetExam(exam.getRemoteId());
                Prefs.putBoolean("Complete" + exam.getRemoteId(), false);

                notifyDataSetChanged();

                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_RESET);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free or bought exams open the question screen for this exam's remote id.
                // Anything else is a paid, unbought exam and starts an in-app purchase with the
                // lowercased purchase id, which needs the context to be a MainActivity.
                if (!exam.getCostMoney() || exam.getPurchased()) {
                    FragmentEvent fragmentEvent = new FragmentEvent(FragmentEvent.Type.QUESTION);
                    fragmentEvent.setId(String.valueOf(exam.getRemoteId()));

                    // Row 0 as the wrong-questions exam with no questions opens the wrong-questions
                    // screen instead of an empty question screen.
                    if (holder.getAdapterPosition() == 0 && exam.getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                        if (exam.getQuestionCount() == 0) {
                            EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.WRONG_QUESTIONS));
                        } else {
                            EventBus.getDefault().post(fragmentEvent);
                        }
                    } else {
                        EventBus.getDefault().post(fragmentEvent);
                    }
                } else {
                    if (exam.getCostMoney()) {
                        ((MainActivity) context).purchase(exam.getTestPurchaseId().toLowerCase(), "inapp");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null != exams) {
            return exams.size();
        }

        return 0;
    }

    /**
     * Ids and view types both equal the position, so each row has its own view type and a holder
     * is reused only for the same position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.row_exams_name)
        TextView nameTextView;

        @BindView(R.id.row_exams_description)
        TextView descriptionTextView;

        @BindView(R.id.row_exams_price)
        TextView priceTextView;

        @BindView(R.id.row_exams_reset)
        TextView resetTextView;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }
    }
}
