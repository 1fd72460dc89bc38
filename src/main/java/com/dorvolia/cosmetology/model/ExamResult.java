package com.dorvolia.cosmetology.model;

/**
 * The outcome of a finished exam: how many questions it has and how many were answered right on
 * the first try.
 */
public class ExamResult {

    private int totalQuestions;
    private int correctAnswer;

    public ExamResult(int totalQuestions, int correctAnswer) {
        this.totalQuestions = totalQuestions;
        this.correctAnswer = correctAnswer;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }
}
