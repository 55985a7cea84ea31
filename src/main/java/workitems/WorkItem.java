package workitems;

/** One item of a job's work. */
public class WorkItem {
}
