package com.dorvolia.cosmetology.model.databaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its answers, its explanation and the subject it belongs to.
 */
public class Question {

    private int remoteId;
    private String question;
    private List<Answer> answers;
    private String explanation;
    private String subject;

    public Question() {
    }

    /**
     * Copies the question, with a list of its own holding the same answers.
     */
    public Question(Question other) {
        this.remoteId = other.remoteId;
        this.question = other.question;
        this.answers = other.answers == null ? null : new ArrayList<>(other.answers);
        this.explanation = other.explanation;
        this.subject = other.subject;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public String getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getSubject() {
        return subject;
    }
}
