/*
 * Stand-in for the job dispatcher's job parameters (see FirebaseJobDispatcher).
 */
package com.firebase.jobdispatcher;

public class JobParameters {

    JobParameters() {
    }
}
