package app.model3

/**
 * Keeps input order and size; every issue gets index -1, and an empty list yields an empty
 * list.
 */
fun List<ActivityEntry>.toIssues(): List<Issue> = map { it.toRecord(-1) }

/**
 * Every entry receives the same index, not its position in the list.
 */
fun List<ActivityEntry>.toIssuesWithIndex(index: Int): List<Issue> = map { it.toRecord(index) }
