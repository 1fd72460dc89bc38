package com.dorvolia.cosmetology.fragment;

/**
 * Asks FragmentOrganizer to open a screen. The id, when set, reaches the new fragment as its
 * primary argument.
 */
public class FragmentEvent {

    public enum Type {EXAMS, ABOUT_US, ABOUT_AUTHOR, QUESTION, SCHOOLS, EXAM_RESULT, WRONG_QUESTIONS, QUESTION_OF_DAY}

    private Type type;
    private String id;
    private Object data;

    public FragmentEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }
}
