/*
 * Binds one idea entity into a card row of a RecyclerView list. The Factory inflates item_idea,
 * and bind fills in the title, priority, status, description and creation text, then sends card
 * clicks to the given IdeaClickListener. Priority and status styling go through TaskStyled's
 * default implementations, with this holder as the receiver.
 */
package app.ideas.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.Entity
import app.model3.IdeaEntity
import app.tasks.ui.TaskStyled
import com.google.android.material.card.MaterialCardView
import java.util.Date
import wms54.android.R

class IdeaViewHolder(private val rootView: View): RecyclerView.ViewHolder(rootView), TaskStyled {

    companion object Factory {
        fun create(parent: ViewGroup): IdeaViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false lets the RecyclerView attach the row itself, while the parent still
            // supplies the layout params.
            val view = inflater.inflate(R.layout.item_idea, parent, false)
            return IdeaViewHolder(view)
        }
    }

    init {
        // Tag the view with its holder
        rootView.tag = this
    }

    private fun openIdea(openItemCallbacks: IdeaClickListener, entity: Entity, view: View) {
        openItemCallbacks.onIdeaClick(entity as IdeaEntity)
    }

    fun bind(entity: Entity, openItemCallbacks: IdeaClickListener) {
        try {
            val item = entity as IdeaEntity
            this.rootView.findViewById<TextView>(R.id.text_title_idea)!!.text = item.params.title
            val priority = item.params.priority
            val priorityView = rootView.findViewById<TextView>(R.id.text_priority_idea)!!
            TaskStyled.DefaultImpls.applyPriorityStyle(this, priority, priorityView, this.rootView.context)

            val status = item.params.status
            val statusView = rootView.findViewById<TextView>(R.id.text_status_idea)!!
            TaskStyled.DefaultImpls.applyStatusColor(this, status, statusView, this.rootView.context)

            val layout = rootView.findViewById<MaterialCardView>(R.id.layout_idea)!!
            // Each bind replaces the listener, so a recycled holder opens the entity it was bound
            // to most recently.
            layout.setOnClickListener { view -> openIdea(openItemCallbacks, entity, view) }

            val body = item.params.description
            val descriptionView = rootView.findViewById<TextView>(R.id.idea_description_text)!!
            descriptionView.text = body

            val createdTextView = rootView.findViewById<TextView>(R.id.text_created_idea)!!
            val createdString: String = try {
                // parse the stored creation text as a date
                val createdMillis = item.created
                val netDate = Date(createdMillis)
                netDate.toLocaleString()
            } catch (e: Exception) {
                e.printStackTrace()
                // If parsing fails, the raw text is shown without its last four characters, so
                // "abcdefgh" becomes "abcd". Text shorter than four characters throws here
                // instead.
                item.created.substring(0, item.created.length - 4)
            }

            createdTextView.text = createdString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
