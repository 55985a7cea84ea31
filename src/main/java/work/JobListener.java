package work;

import workitems.WorkItem;

/** Told how far a job's work items have got. */
public interface JobListener {
    void onProgress(WorkItem item, int done, boolean finished);
}
