/*
 * Stand-in for the job dispatcher's job (see FirebaseJobDispatcher): the service to start, its tag
 * and its time window.
 */
package com.firebase.jobdispatcher;

public class Job {

    private Class<? extends JobService> service;
    private String tag;
    private Trigger trigger;

    Class<? extends JobService> getService() {
        return service;
    }

    String getTag() {
        return tag;
    }

    Trigger getTrigger() {
        return trigger;
    }

    public static class Builder {
        private final Job job = new Job();

        public Builder setService(Class<? extends JobService> service) {
            job.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            job.tag = tag;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            job.trigger = trigger;
            return this;
        }

        /** Scheduling always replaces a job of the same tag here. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Job build() {
            return job;
        }
    }
}
