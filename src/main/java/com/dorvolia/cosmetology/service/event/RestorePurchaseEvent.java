package com.dorvolia.cosmetology.service.event;

/**
 * Posted by the drawer's restore row; MainActivity asks the billing manager for what is owned.
 */
public class RestorePurchaseEvent {
}
