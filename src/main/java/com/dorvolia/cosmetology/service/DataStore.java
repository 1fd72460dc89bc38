/*
 * Keeps the exam database and the list of questions the user got wrong in one lazily created
 * shared instance, backed by the Prefs key-value store. loadExams must run before the other
 * methods. It reads the saved wrong questions and then the stored database JSON. If nothing is
 * stored, or the stored version differs from the bundled asset, it parses the asset and puts a
 * synthetic wrong-questions exam at index 0. It then counts and orders the exams. Answer progress
 * is kept as boolean prefs whose keys are built from exam, question and answer ids:
 * updateAnswerState writes them, and isAnswerSelected, resetExam and examResult read or clear
 * them.
 */
package com.dorvolia.cosmetology.service;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.CosmetologyApplication;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.model.ExamResult;
import com.dorvolia.cosmetology.model.databaseModel.Answer;
import com.dorvolia.cosmetology.model.databaseModel.DataBaseModel;
import com.dorvolia.cosmetology.model.databaseModel.DataBaseVersion;
import com.dorvolia.cosmetology.model.databaseModel.Exam;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.event.ExplanationDialogEvent;
import com.dorvolia.cosmetology.util.AlphanumComparator;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DataStore {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static DataStore instance = null;
    private DataBaseModel dataBaseModel;
    /**
     * questionsGotWrong is saved on its own under WRONG_QUESTIONS and also set as the question
     * list of exam 0. wrongQuestionForRemoval collects questions answered right on the first try
     * until removeWrongQuestions applies them.
     */
    private List<Question> questionsGotWrong, wrongQuestionForRemoval;
    /**
     * These suffixes are joined to exam and question ids to form Prefs keys, as shown in
     * updateAnswerState.
     */
    public static final String EXAM_IN_PROGRESS = "examInProgress";
    public static final String SELECTED_ANSWER = "selectedAnswer";
    public static final String FIRST_SELECTED_ANSWER = "firstSelectedAnswer";
    public static final String LAST_SELECTED_QUESTION = "lastSelectedQuestion";
    public static final String LAST_SELECTED_QUESTION_FROM_QIGW = "lastSelectedQuestionFromQIGW";
    private static final String TAG = "Data Store";

    /**
     * orderExams groups exams by these testCategory prefixes.
     */
    public static final String EXAM_NAME_START_WITH_STATE_BOARD = "State Board";
    public static final String EXAM_NAME_START_WITH_GENERAL_FREE = "General Free";


    public static DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }

        return instance;
    }

    /**
     * dataBaseModel and questionsGotWrong stay null until loadExams runs, so most methods need it
     * called first.
     */
    private DataStore() {
        wrongQuestionForRemoval = new ArrayList<>();
    }

    /**
     * Wrong questions are read first because getDataBaseFromSharedPreferences attaches them to
     * exam 0. When the version check wipes the prefs, that list is reset to empty before the asset
     * is parsed.
     */
    public void loadExams() {
        questionsGotWrong = readAllWrongQuestions();
        dataBaseModel = getDataBaseFromSharedPreferences();

        // Null means nothing was stored or the stored version was stale. The asset is then parsed,
        // and the wrong-questions exam is added at the front and saved.
        if (dataBaseModel == null) {
            dataBaseModel = getDataBaseFromJson();
            addWrongQuestionExam();
        }

        // Counts are recomputed on every load from the question lists themselves.
        addQuestionCountToExam();
        orderExams();

    }

    public DataBaseModel getDataBaseModel() {
        return dataBaseModel;
    }

    /**
     * The asset version is stored next to the model so the next load can tell whether the bundled
     * JSON changed.
     */
    private DataBaseModel getDataBaseFromJson() {
        String jsonTestData = Util.loadJSONFromAsset(Constants.DATABASE_JSON_NAME);
        Gson gson = new Gson();
        DataBaseModel tmpDataBaseModel = gson.fromJson(jsonTestData, DataBaseModel.class);
        if (tmpDataBaseModel != null) {
            saveDatabaseModel(tmpDataBaseModel);
            Prefs.putInt(Constants.DATABASE_JSON_LAST_VERSION, tmpDataBaseModel.getVersionNumber());
        }
        return tmpDataBaseModel;
    }

    /**
     * Parses the asset a second time into DataBaseVersion, reading only its version number.
     */
    private int getDatabaseVersion() {
        String jsonTestData = Util.loadJSONFromAsset(Constants.DATABASE_JSON_NAME);
        Gson gson = new Gson();
        DataBaseVersion dataBaseVersion = gson.fromJson(jsonTestData, DataBaseVersion.class);
        return dataBaseVersion.getVersionNumber();
    }

    /**
     * Persists the model as JSON and also makes it the in-memory model.
     */
    private void saveDatabaseModel(DataBaseModel tmpDataBaseModel) {
        Prefs.putString(Constants.DATABASE_KEY, new Gson().toJson(tmpDataBaseModel, DataBaseModel.class));
        dataBaseModel = tmpDataBaseModel;
    }

    private DataBaseModel getDataBaseFromSharedPreferences() {
        //Check if already exist, if yes return.
        DataBaseModel tmpDataBaseModel = null;
        String tmpJsonDB = Prefs.getString(Constants.DATABASE_KEY, null);
        if (tmpJsonDB != null) {
            Gson gson = new Gson();
            // A missing stored version reads as -1, so it also counts as a mismatch. Every pref is
            // then cleared, including answer progress and wrong questions, and null makes
            // loadExams rebuild from the asset.
            if (Prefs.getInt(Constants.DATABASE_JSON_LAST_VERSION, -1) != getDatabaseVersion()) {
                deleteAllFromSharedPreferences();
                return null;
            }
            tmpDataBaseModel = gson.fromJson(tmpJsonDB, DataBaseModel.class);

            // The wrong-questions list is saved separately from the model, so exam 0 gets the
            // fresher list instead of what the model JSON held.
            if (tmpDataBaseModel.getExams().get(0).getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                tmpDataBaseModel.getExams().get(0).setQuestions(questionsGotWrong);
            }
        }

        return tmpDataBaseModel;
    }

    /**
     * Walks each exam's question iterator to count its entries and stores the result on the exam.
     */
    private void addQuestionCountToExam() {
        if (dataBaseModel != null && dataBaseModel.getExams() != null) {
            for (int i = 0; i < dataBaseModel.getExams().size(); i++) {
                int tmp = 0;
                for (Iterator<Question> it = dataBaseModel.getExams().get(i).getQuestions().iterator(); it.hasNext(); it.next()) {
                    tmp++;
                }
                dataBaseModel.getExams().get(i).setQuestionCount(tmp);
            }
        }
    }

    /**
     * Returns the question list of the first exam with a matching remote id, or null when none
     * matches.
     */
    public List<Question> getQuestionsForExams(int examId) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getRemoteId() == examId) {
                return tmp.getQuestions();
            }
        }

        return null;
    }

    /**
     * Maps a purchase id, compared case-insensitively, to the remote id of its exam. Returns -1
     * when no exam matches.
     */
    public int qetQuestionIdByPurchaseId(String purchaseId) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getTestPurchaseId() != null && tmp.getTestPurchaseId().equalsIgnoreCase(purchaseId)) {
                return tmp.getRemoteId();

            }
        }

        return -1;
    }

    /**
     * Matches by remote id but collects the elements of questionsGotWrong itself, so removeAll
     * removes those exact objects. Exam 0 is then updated, the pending list emptied and the list
     * saved.
     */
    public void removeWrongQuestions() {
        List<Question> wrongQuestionsForRemoval = new ArrayList<>();

        for (Question q : questionsGotWrong) {
            for (Question wq : wrongQuestionForRemoval) {
                if (q.getRemoteId() == wq.getRemoteId()) {
                    wrongQuestionsForRemoval.add(q);
                }

            }
        }

        questionsGotWrong.removeAll(wrongQuestionsForRemoval);

        dataBaseModel.getExams().get(0).setQuestions(questionsGotWrong);
        dataBaseModel.getExams().get(0).setQuestionCount(questionsGotWrong.size());

        wrongQuestionForRemoval = new ArrayList<>();
        Prefs.putString(Constants.WRONG_QUESTIONS, new Gson().toJson(questionsGotWrong, new TypeToken<List<Question>>() {
        }.getType()));
    }

    /**
     * updateAnswerState calls this on a correct first try. Nothing leaves the wrong list until
     * removeWrongQuestions runs.
     */
    public void addWrongQuestionForRemoval(Question question) {
        wrongQuestionForRemoval.add(question);
    }

    /**
     * Exams are scanned in list order, so the wrong-questions exam at index 0 is checked before
     * the others.
     */
    public Question getQuestionById(int questionId) {
        if (dataBaseModel == null) return null;
        if (dataBaseModel.getExams() != null) {
            for (Exam exam : dataBaseModel.getExams()) {
                List<Question> questions = exam.getQuestions();
                for (Question question : questions) {
                    if (question.getRemoteId() == questionId) return question;
                }
            }

        }

        return null;
    }

    /**
     * Returns an empty list when nothing has been saved yet.
     */
    private List<Question> readAllWrongQuestions() {
        String jsonWrongQuestions = Prefs.getString(Constants.WRONG_QUESTIONS, null);
        List<Question> wrongQuestions;
        if (jsonWrongQuestions != null) {
            wrongQuestions = new Gson().fromJson(jsonWrongQuestions, new TypeToken<List<Question>>() {
            }.getType());
        } else {
            wrongQuestions = new ArrayList<>();
        }

        return wrongQuestions;
    }

    /**
     * The synthetic exam is saved inside the model JSON, so later loads find it at index 0, where
     * the remote-id check in getDataBaseFromSharedPreferences looks.
     */
    private void addWrongQuestionExam() {
        final Exam wrongQuestions = new Exam();
        wrongQuestions.setRemoteId(Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID);
        wrongQuestions.setTestCategory(CosmetologyApplication.getInstance().getApplicationContext().getString(R.string.questionsIGotWrongTitle));
        wrongQuestions.setQuestions(questionsGotWrong);
        wrongQuestions.setQuestionCount(questionsGotWrong.size());
        if (dataBaseModel != null && dataBaseModel.getExams() != null) {
            dataBaseModel.getExams().add(0, wrongQuestions);
            saveDatabaseModel(dataBaseModel);
        }
    }

    public Exam getExam(final int examId) {
        if (dataBaseModel == null) return null;
        if (dataBaseModel.getExams() != null) {

            for (Exam tmp : dataBaseModel.getExams()) {
                if (tmp.getRemoteId() == examId) {
                    return tmp;
                }
            }
        }

        return null;
    }

    /**
     * Returns an empty string rather than null when no exam matches.
     */
    public String getExamName(final int examId) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getRemoteId() == examId) {
                return tmp.getTestCategory();
            }
        }

        return "";
    }

    /**
     * Marks every exam whose purchase id equals the SKU, ignoring case, and then saves the model.
     */
    public void unlockExam(final Purchase purchase) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getTestPurchaseId() != null && tmp.getTestPurchaseId().equalsIgnoreCase(purchase.getSku())) {
                tmp.setPurchased(true);

            }
        }
        saveDatabaseModel(dataBaseModel);
    }

    /**
     * Exams without a purchase id are skipped. Any match against any purchase marks the exam, and
     * the model is saved once at the end.
     */
    public void unlockExam(final List<Purchase> purchases) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getTestPurchaseId() != null) {
                for (Purchase purchase : purchases) {
                    if (tmp.getTestPurchaseId().equalsIgnoreCase(purchase.getSku())) {
                        tmp.setPurchased(true);
                    }
                }
            }
        }
        saveDatabaseModel(dataBaseModel);
    }

    /**
     * Exams with remote id -2 are left unchanged. Unlike unlockExam this does not save, so the
     * flag lives only in memory until another call saves the model.
     */
    public void unlockAllExams(final boolean isPurchased) {
        for (Exam tmp : dataBaseModel.getExams()) {
            if (tmp.getRemoteId() != -2) {
                tmp.setPurchased(isPurchased);
            }
        }
    }

    /**
     * Adds the new id to the existing ids, removes duplicates with a HashSet and resolves each id
     * back through getQuestionById. With wrong ids [5, 9], adding 5 still gives two questions. The
     * new order follows the set's iteration, not insertion. If no id resolves, the old list is
     * kept. When the list is empty, the question is added directly without a lookup.
     */
    public void addWrongQuestion(final Question question) {
        if (questionsGotWrong != null) {
            if (questionsGotWrong.size() > 0) {
                List<Integer> questionsIds = new ArrayList<>();
                List<Question> tmpList = new ArrayList<>();
                //get all ids
                for (Question q : questionsGotWrong) {
                    questionsIds.add(q.getRemoteId());
                }
                questionsIds.add(question.getRemoteId());

                //create set to avoid duplication
                Set<Integer> tmp = new HashSet<>(questionsIds);

                //clear old data and add unique in new one
                questionsIds.clear();
                questionsIds.addAll(tmp);

                //find questions and create uniqueList
                for (Integer id : questionsIds) {
                    Question q = getQuestionById(id);
                    if (q != null) tmpList.add(q);
                }

                //check if new items exist
                if (tmpList.size() > 0) {
                    questionsGotWrong.clear();
                    questionsGotWrong.addAll(tmpList);
                }
            } else {
                questionsGotWrong.add(question);
            }

            // Only the list is saved here, not the model. On the next load,
            // getDataBaseFromSharedPreferences puts it back on exam 0.
            dataBaseModel.getExams().get(0).setQuestions(questionsGotWrong);
            dataBaseModel.getExams().get(0).setQuestionCount(questionsGotWrong.size());

            Prefs.putString(Constants.WRONG_QUESTIONS, new Gson().toJson(questionsGotWrong, new TypeToken<List<Question>>() {
            }.getType()));
        }
    }

    /**
     * The "<id>examInProgress" flag is set to false rather than removed. Answer keys start with
     * "<id>_", so exam 3 matches "3_..." but not "31_...". The two answer suffixes are checked
     * separately because "firstSelectedAnswer" does not contain the lowercase "selectedAnswer".
     * Last-question keys are removed for every exam, not just this one.
     */
    public void resetExam(final int examId) {
        final String examStatus = examId + EXAM_IN_PROGRESS;

        //find all entries for specific exam and delete
        Map<String, ?> allEntries = Prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            if (entry.getKey().contains(examStatus)) {
                Prefs.putBoolean(examStatus, false);
            }

            if (entry.getKey().startsWith(examId + "_")) {
                if (entry.getKey().contains(SELECTED_ANSWER)) {
                    Prefs.remove(entry.getKey());
                }
                if (entry.getKey().contains(FIRST_SELECTED_ANSWER)) {
                    Prefs.remove(entry.getKey());
                }
            }
            if (entry.getKey().contains(LAST_SELECTED_QUESTION)) {
                Prefs.remove(entry.getKey());
            }
            if (entry.getKey().contains(LAST_SELECTED_QUESTION_FROM_QIGW)) {
                Prefs.remove(entry.getKey());
            }
        }
    }

    /**
     * A FIRST_SELECTED_ANSWER flag is written only for a correct first try, so the tally counts
     * those. Each key is removed as it is counted, so a second call counts 0. An exam with 40
     * questions and 28 flags yields a result built from 40 and 28.
     */
    public ExamResult examResult(int examId) {
        int correctAnswer = 0;

        //find all entries for specific exam and delete
        Map<String, ?> allEntries = Prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            if (entry.getKey().startsWith(examId + "_") && entry.getKey().contains(FIRST_SELECTED_ANSWER)) {
                correctAnswer++;
                Prefs.remove(entry.getKey());
            }
        }
        return new ExamResult(getExamQuestionsCount(examId), correctAnswer);
    }

    /**
     * Returns 0 when the model is not loaded or no exam has this id.
     */
    private int getExamQuestionsCount(final int examId) {
        if (dataBaseModel == null) return 0;
        if (dataBaseModel.getExams() != null) {

            for (Exam tmp : dataBaseModel.getExams()) {
                if (examId == tmp.getRemoteId()) {
                    return tmp.getQuestions().size();
                }
            }
        }
        return 0;
    }


    public void updateAnswerState(int examId, Answer a, boolean firstTry, Question question, int answerPosition) {
        // examId 3, questionId 45, answerId 6 gives "3_45_6". The separators keep the ids of one
        // exam apart from another's, and resetExam and examResult match the "3_" prefix.
        final String idKey = examId + "_" + a.getQuestionId() + "_" + a.getAnswerId();
        final String userSelectAnswerKey = idKey + SELECTED_ANSWER;
        final String examInProgressKey = examId + EXAM_IN_PROGRESS;
        final String firstSelectedAnswerKey = idKey + FIRST_SELECTED_ANSWER;

        // A correct first try queues the question for removal from the wrong list and sets the
        // flag that examResult counts.
        if (a.isCorrectAnswer()) {
            if (firstTry) {
                DataStore.getInstance().addWrongQuestionForRemoval(question);
                Prefs.putBoolean(firstSelectedAnswerKey, true);
            }

            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_RIGHT_ANSWER);
        } else {
            // A wrong first try adds a copy made with the Question copy constructor, not the
            // exam's own object.
            if (firstTry) {
                DataStore.getInstance().addWrongQuestion(new Question(question));
            }

            // The explanation dialog event is posted on every wrong answer until
            // EXPLANATION_DIALOG_KEY is set to true.
            if (!Prefs.getBoolean(Constants.EXPLANATION_DIALOG_KEY, false)) {
                EventBus.getDefault().post(new ExplanationDialogEvent());
            }
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_WRONG_ANSWER);
            // In the wrong-questions exam, the question's remote id is remembered instead of a
            // position.
            if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                Prefs.putInt(examId + LAST_SELECTED_QUESTION_FROM_QIGW, question.getRemoteId());
            }
        }

        // For every other exam, the answer position is remembered, whether the answer was right or
        // wrong.
        if (examId != Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
            Prefs.putInt(examId + LAST_SELECTED_QUESTION, answerPosition);
        }

        // Both flags are set for any answer, right or wrong.
        Prefs.putBoolean(userSelectAnswerKey, true);
        Prefs.putBoolean(examInProgressKey, true);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_ANSWER);
    }

    /**
     * Builds the same key format as updateAnswerState, so it reads exactly the flag that method
     * wrote.
     */
    public boolean isAnswerSelected(int examId, Answer a) {
        String idKey = examId + "_" + a.getQuestionId() + "_" + a.getAnswerId();
        final String userSelectAnswerKey = idKey + SELECTED_ANSWER;

        return Prefs.getBoolean(userSelectAnswerKey, false);
    }

    public boolean isExamInProgress(int examId) {
        final String idKey = examId + DataStore.EXAM_IN_PROGRESS;
        return Prefs.getBoolean(idKey, false);
    }

    /**
     * Resulting order: the wrong-questions exam, then General Free exams, then State Board exams
     * sorted by name ignoring case, then the rest. The reordered list is not saved to Prefs.
     * Returns the model, which is null if it was never loaded.
     */
    public DataBaseModel orderExams() {
        if (dataBaseModel != null && dataBaseModel.getExams() != null) {
            List<Exam> old = dataBaseModel.getExams();
            List<Exam> stateBoardExams = new ArrayList<>();
            List<Exam> ordered = new ArrayList<>();
            List<Exam> generals = new ArrayList<>();

            for (Exam exam : old) {
                if (exam.getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                    ordered.add(0, exam);
                } else if (exam.getTestCategory().startsWith(EXAM_NAME_START_WITH_GENERAL_FREE)) {
                    // Each General Free exam is inserted at index 1, behind the front entry, so a
                    // later one goes ahead of an earlier one.
                    ordered.add(1, exam);
                } else if (exam.getTestCategory().startsWith(EXAM_NAME_START_WITH_STATE_BOARD)) {
                    stateBoardExams.add(exam);
                } else {

                    generals.add(exam);

                }
            }

            //Sorting State Board exams
            Collections.sort(stateBoardExams, new Comparator<Exam>() {
                @Override
                public int compare(Exam o1, Exam o2) {
                    return o1.getTestCategory().compareToIgnoreCase(o2.getTestCategory());
                }
            });


            // The remaining exams are sorted by name with AlphanumComparator instead of plain
            // string order.
            AlphanumComparator ac = new AlphanumComparator();
            Collections.sort(generals, new Comparator<Exam>() {
                @Override
                public int compare(Exam o1, Exam o2) {
                    return ac.compare(o1.getTestCategory(), o2.getTestCategory());
                }
            });

            ordered.addAll(stateBoardExams);
            ordered.addAll(generals);

            dataBaseModel.setExams(ordered);
        }


        return dataBaseModel;
    }


    /**
     * The WRONG_QUESTIONS key is removed along with every other key. The in-memory list is reset
     * so the rebuilt wrong-questions exam starts empty.
     */
    private void deleteAllFromSharedPreferences() {
        Prefs.putString(Constants.WRONG_QUESTIONS, null);

        for (Map.Entry<String, ?> tmp : Prefs.getAll().entrySet()) {
            Prefs.remove(tmp.getKey());
        }

        questionsGotWrong = new ArrayList<>();
    }


}
