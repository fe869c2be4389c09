package app.db.dao;

import java.util.List;

import w0.q0_2;

import app.issue.paging.RestNotification;

/**
 * Pages are fetched by an int key and removed by page number.
 */
public interface IssuePagingDao {
  q0_2<Integer, RestNotification> getIssuePagingSource(int key);

  Object insertIssuePages(List<RestNotification> issuePages,
      b8.d_2<? super y7.z_2> continuation);

  Object clearIssuePages(b8.d_2<? super y7.z_2> continuation);

  Object deleteIssuePage(int page, b8.d_2<? super y7.z_2> continuation);
}
