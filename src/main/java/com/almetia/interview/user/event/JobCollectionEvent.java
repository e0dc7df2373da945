package com.almetia.interview.user.event;

/**
 * Posted on EventBus when a job detail screen un-collects a job; My collections drops that job.
 */
public class JobCollectionEvent {
    private String id;

    public JobCollectionEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
