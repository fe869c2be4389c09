package app.model3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IssueMappingKt {
    /**
     * Keeps input order and size; every issue gets index -1, and an empty list yields an empty
     * list.
     */
    public static final List<Issue> toIssues(List<ActivityEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        List<Issue> issues = new ArrayList<>();
        Iterator<ActivityEntry> iterator = entries.iterator();

        while (iterator.hasNext()) {
            ActivityEntry entry = iterator.next();
            issues.add(entry.toRecord(-1));
        }

        return issues;
    }

    /**
     * Every entry receives the same index, not its position in the list.
     */
    public static final List<Issue> toIssuesWithIndex(List<ActivityEntry> inputList, int index) {
        Intrinsics.checkNotNullParameter(inputList, "<this>");
        List<Issue> issues = new ArrayList<>();
        Iterator<ActivityEntry> iterator = inputList.iterator();

        while (iterator.hasNext()) {
            ActivityEntry entry = iterator.next();
            issues.add(entry.toRecord(index));
        }

        return issues;
    }
}
