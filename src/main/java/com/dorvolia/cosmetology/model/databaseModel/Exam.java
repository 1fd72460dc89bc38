/*
 * Holds one exam as Gson fills it from the asset, with setters for what the app changes at run
 * time: its id, category, question list, count and purchased flag. questionCount is a separate
 * field, so replacing the list through setQuestions leaves it unchanged.
 */
package com.dorvolia.cosmetology.model.databaseModel;

import java.util.List;

/**
 * An exam of the DataBase asset. Free exams have costMoney false; paid ones carry the store id
 * that unlocks them in testPurchaseId.
 */
public class Exam {

    /**
     * QuestionOfTheDayManager leaves out the exam whose id equals
     * Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID.
     */
    private int remoteId;
    private String testCategory;
    private String testPurchaseId;
    private boolean costMoney;
    /**
     * Written through setPurchased at run time; costMoney alone does not say whether a paid exam
     * is unlocked.
     */
    private boolean purchased;
    private boolean dynamicTest;
    private List<Question> questions;
    private int questionCount;

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public String getTestCategory() {
        return testCategory;
    }

    public void setTestCategory(String testCategory) {
        this.testCategory = testCategory;
    }

    public String getTestPurchaseId() {
        return testPurchaseId;
    }

    public boolean getCostMoney() {
        return costMoney;
    }

    public boolean getPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean getDynamicTest() {
        return dynamicTest;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
