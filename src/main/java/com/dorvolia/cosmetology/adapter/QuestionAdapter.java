/*
 * Shows the questions of one exam, each with four answer choices that turn green or red when
 * chosen. Binding colours the answers that DataStore already records as selected for the exam id.
 * A shared click listener records each new choice through DataStore.updateAnswerState before
 * marking the tapped view. Colours restored on bind come from DataStore, while each TextView's
 * selected flag only tracks taps on that holder.
 */
package com.dorvolia.cosmetology.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.model.databaseModel.Answer;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.DataStore;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<Question> questions;
    private int examId;


    /**
     * Colour ints are resolved once from resources and stay 0 when no context is given.
     */
    private int correctColor;
    private int wrongColor;

    public QuestionAdapter(Context context, List<Question> questions, int examId) {
        if (null != context) {
            this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            correctColor = ContextCompat.getColor(context, R.color.colorGreen);
            wrongColor = ContextCompat.getColor(context, R.color.colorRed);
        }

        this.questions = questions;
        this.examId = examId;
    }

    @Override
    @NonNull
    public QuestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_question, parent, false);
        return new QuestionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each question needs at least four answers: fewer makes the list lookups below throw, and
        // any answers after the fourth are not shown.
        final Question question = questions.get(position);

        holder.questionTextView.setText(question.getQuestion());

        List<Answer> answers = question.getAnswers();
        final Answer firstAnswer = answers.get(0);
        final Answer secondAnswer = answers.get(1);
        final Answer thirdAnswer = answers.get(2);
        final Answer fourthAnswer = answers.get(3);

        holder.answerFirstTextView.setText(firstAnswer.getAnswer());
        holder.answerSecondTextView.setText(secondAnswer.getAnswer());
        holder.answerThirdTextView.setText(thirdAnswer.getAnswer());
        holder.answerFourthTextView.setText(fourthAnswer.getAnswer());

        setAlreadySelectedViews(holder.answerFirstTextView, firstAnswer);
        setAlreadySelectedViews(holder.answerSecondTextView, secondAnswer);
        setAlreadySelectedViews(holder.answerThirdTextView, thirdAnswer);
        setAlreadySelectedViews(holder.answerFourthTextView, fourthAnswer);

        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCorrect = false;
                TextView textView = null;
                Answer answer = null;

                // Maps the tapped view's id to its answer; all four answer views share this
                // listener.
                switch (view.getId()) {
                    case R.id.answer_first_text_view:
                        textView = holder.answerFirstTextView;
                        isCorrect = firstAnswer.isCorrectAnswer();
                        answer = firstAnswer;
                        break;
                    case R.id.answer_second_text_view:
                        textView = holder.answerSecondTextView;
                        isCorrect = secondAnswer.isCorrectAnswer();
                        answer = secondAnswer;
                        break;
                    case R.id.answer_third_text_view:
                        textView = holder.answerThirdTextView;
                        isCorrect = thirdAnswer.isCorrectAnswer();
                        answer = thirdAnswer;
                        break;
                    case R.id.answer_fourth_text_view:
                        textView = holder.answerFourthTextView;
                        isCorrect = fourthAnswer.isCorrectAnswer();
                        answer = fourthAnswer;
                        break;
                }

                // The all-unselected flag is computed before the tapped view is marked selected.
                // It is therefore true only when none of the four views has been tapped yet, e.g.
                // true on the first tap and false on any later one.
                DataStore.getInstance().updateAnswerState(examId, answer, areAllViewsNotSelected(holder), question, holder.getAdapterPosition());

                // textView stays null only for an unmatched id, in which case nothing is coloured.
                if (null != textView) {
                    textView.setBackgroundColor(isCorrect ? correctColor : wrongColor);
                    textView.setSelected(true);
                }
            }
        };

        holder.answerFirstTextView.setOnClickListener(answerClickListener);
        holder.answerSecondTextView.setOnClickListener(answerClickListener);
        holder.answerThirdTextView.setOnClickListener(answerClickListener);
        holder.answerFourthTextView.setOnClickListener(answerClickListener);
    }

    /**
     * Reads only the views' selected flags, not DataStore.
     */
    private boolean areAllViewsNotSelected(ViewHolder holder) {
        return !holder.answerFirstTextView.isSelected() && !holder.answerSecondTextView.isSelected() &&
                !holder.answerThirdTextView.isSelected() && !holder.answerFourthTextView.isSelected();
    }

    /**
     * Colours the answer green or red if DataStore already has it as chosen for this exam;
     * otherwise leaves the view's background as it is.
     */
    private void setAlreadySelectedViews(TextView textView, Answer answer) {
        if (DataStore.getInstance().isAnswerSelected(examId, answer)) {
            textView.setBackgroundColor(answer.isCorrectAnswer() ? correctColor : wrongColor);
        }
    }

    @Override
    public int getItemCount() {
        if (null != questions) {
            return questions.size();
        }

        return 0;
    }

    /**
     * Throws for a position outside the list.
     */
    public Question getQuestion(int position) {
        return questions.get(position);
    }

    /**
     * Linear scan returning the index of the first question with the given remote id, or 0 if none
     * matches. E.g. ids [10, 20, 30] give 2 for 30 and 0 for 99, so a miss looks the same as a
     * match on the first question.
     */
    public int getPositonByQuestionId(int questionId) {
        int index = 0;
        for (Question question : questions) {
            if (question.getRemoteId() == questionId) {
                return index;
            }
            index++;
        }

        return 0;
    }

    /**
     * Position serves as both id and view type, so each row gets its own view type.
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
     * Holds one question row; ButterKnife.bind fills the five annotated text views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.question_text_view)
        TextView questionTextView;

        @BindView(R.id.answer_first_text_view)
        TextView answerFirstTextView;

        @BindView(R.id.answer_second_text_view)
        TextView answerSecondTextView;

        @BindView(R.id.answer_third_text_view)
        TextView answerThirdTextView;

        @BindView(R.id.answer_fourth_text_view)
        TextView answerFourthTextView;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }
    }

}
