package app.tasks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.Entity
import app.model3.Issue
import app.model3.TaskRecord
import com.google.android.material.card.MaterialCardView
import wms54.android.R

/**
 * Row of an issue or vector list (item_task). A tap opens the task, a long press deletes it.
 */
class TaskViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView), TaskStyled {

    companion object {
        fun create(parent: ViewGroup): TaskViewHolder =
            TaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false))
    }

    fun bind(task: Entity, listener: TaskEventListener, position: Int) {
        val context = rootView.context
        val title = rootView.findViewById<TextView>(R.id.text_title_task)
        val tracker = rootView.findViewById<TextView>(R.id.text_tracker_task)
        val status = rootView.findViewById<TextView>(R.id.text_status_task)
        val priority = rootView.findViewById<TextView>(R.id.text_priority_task)
        val description = rootView.findViewById<TextView>(R.id.task_description_text)
        when (task) {
            is Issue -> {
                val params = task.entityParams
                title.text = params.title
                TaskStyled.DefaultImpls.applyTrackerColor(this, params.tracker ?: "", tracker, context)
                TaskStyled.DefaultImpls.applyStatusColor(this, params.status ?: "", status, context)
                TaskStyled.DefaultImpls.applyPriorityStyle(this, params.priority ?: "", priority, context)
                description.text = params.description
            }
            is TaskRecord -> {
                val params = task.params
                title.text = params.title
                TaskStyled.DefaultImpls.applyTrackerColor(this, params.type ?: "", tracker, context)
                TaskStyled.DefaultImpls.applyStatusColor(this, params.status ?: "", status, context)
                TaskStyled.DefaultImpls.applyPriorityStyle(this, params.priority ?: "", priority, context)
                description.text = params.description
            }
        }
        rootView.findViewById<TextView>(R.id.text_created_task).text = task.created
        val card = rootView.findViewById<MaterialCardView>(R.id.layout_task)
        card.setOnClickListener { listener.onTaskOpen(task) }
        card.setOnLongClickListener { listener.onTaskDelete(task); true }
    }
}
