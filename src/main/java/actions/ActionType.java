package actions;

/** What an Action asks its presenter to do. */
public enum ActionType {
    PROCESS_LOCATION_SERVICES_RESULT
}
