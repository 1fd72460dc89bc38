package com.dorvolia.cosmetology.service.event;

/**
 * Posted when the question of the day is activated from its banner; ExamsFragment hides the banners.
 */
public class DisableBannersEvent {
}
