/*
 * Callback that an idea row uses to report that its idea was tapped.
 */
package app.ideas.list;

import app.model3.IdeaEntity;

public interface IdeaClickListener {
    void onIdeaClick(IdeaEntity idea);
}
