package app.common;

/*
 * Basic Statuses for Data to display in an App.
 * */
public enum ResourceStatus {
    /**
     * The only states a Resource can report. getStatus never returns null.
     */
    LOADING, SUCCESS, ERROR
}
