package com.dorvolia.cosmetology;

import com.dorvolia.cosmetology.model.databaseModel.DataBaseModel;
import com.dorvolia.cosmetology.model.databaseModel.Exam;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.DataStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Picks the question of the day from the loaded exams by the local date, so it stays the same all
 * day and moves on the next.
 */
public class QuestionOfTheDayManager {

    private static QuestionOfTheDayManager instance;

    public static QuestionOfTheDayManager getInstance() {
        if (instance == null) {
            instance = new QuestionOfTheDayManager();
        }
        return instance;
    }

    private QuestionOfTheDayManager() {
    }

    /**
     * The id of today's question, or -1 while no exam data is loaded.
     */
    public int getQuestionOfTheDayId() {
        List<Question> questions = new ArrayList<>();
        DataBaseModel dataBaseModel = DataStore.getInstance().getDataBaseModel();
        if (dataBaseModel != null && dataBaseModel.getExams() != null) {
            for (Exam exam : dataBaseModel.getExams()) {
                // The wrong-questions exam changes as the user answers, so it takes no part.
                if (exam.getRemoteId() != Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                    questions.addAll(exam.getQuestions());
                }
            }
        }
        if (questions.isEmpty()) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        long localMillis = now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET);
        long day = TimeUnit.MILLISECONDS.toDays(localMillis);
        return questions.get((int) (day % questions.size())).getRemoteId();
    }
}
