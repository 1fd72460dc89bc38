package com.dorvolia.cosmetology.model.databaseModel;

/**
 * One of a question's answers, as Gson reads it from the DataBase asset.
 */
public class Answer {

    private int questionId;
    private int answerId;
    private String answer;
    private boolean correctAnswer;

    public int getQuestionId() {
        return questionId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrectAnswer() {
        return correctAnswer;
    }
}
