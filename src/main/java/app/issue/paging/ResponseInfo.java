package app.issue.paging;

/**
 * The "info" part of the notification service's list answer; nothing in the app reads it.
 */
public final class ResponseInfo {
}
