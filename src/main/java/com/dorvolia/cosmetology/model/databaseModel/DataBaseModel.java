package com.dorvolia.cosmetology.model.databaseModel;

import java.util.List;

/**
 * The whole DataBase asset: its version and its exams.
 */
public class DataBaseModel {

    private int versionNumber;
    private List<Exam> exams;

    public int getVersionNumber() {
        return versionNumber;
    }

    public List<Exam> getExams() {
        return exams;
    }

    public void setExams(List<Exam> exams) {
        this.exams = exams;
    }
}
