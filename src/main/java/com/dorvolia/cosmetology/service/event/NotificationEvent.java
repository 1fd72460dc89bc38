package com.dorvolia.cosmetology.service.event;

/**
 * Posted when the daily notification job runs; MainActivity shows a badge of 1.
 */
public class NotificationEvent {
}
