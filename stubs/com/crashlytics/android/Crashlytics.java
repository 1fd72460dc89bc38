/*
 * Stand-in for the Crashlytics crash-reporting kit, which no registry here serves, and a
 * crash-reporting service is not rebuilt: the kit reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
