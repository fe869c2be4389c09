/*
 * Keeps the idea shown by the details tabs, plus a single-event error stream the fragment
 * observes; both are created lazily on first access.
 */
package app.android.ui.details_idea.tab

import androidx.lifecycle.MutableLiveData
import app.model3.IdeaEntity
import app.android.utils.BaseViewModel
import app.android.utils.SingleEventLiveData

class DetailsIdeaTabViewModel : BaseViewModel() {
  val errors: SingleEventLiveData<Exception> by lazy { SingleEventLiveData() }
  val entity: MutableLiveData<IdeaEntity> by lazy { MutableLiveData() }
}
