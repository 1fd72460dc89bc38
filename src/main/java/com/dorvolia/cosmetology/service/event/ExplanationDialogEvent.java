package com.dorvolia.cosmetology.service.event;

/**
 * Posted on a wrong answer until an explanation was opened once; QuestionFragment shows its bubble.
 */
public class ExplanationDialogEvent {
}
