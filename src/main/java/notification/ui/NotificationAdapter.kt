package notification.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.issue.paging.RestNotification
import wms54.android.R

/**
 * Pages the notifications into rows of title, message and date. A tap on a row hands its
 * notification to onItemClick.
 */
class NotificationAdapter(private val onItemClick: (RestNotification) -> Unit) :
    PagingDataAdapter<RestNotification, NotificationAdapter.NotificationViewHolder>(DIFF) {

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.notification_title)
        val message: TextView = view.findViewById(R.id.notification_message)
        val date: TextView = view.findViewById(R.id.notification_date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
    )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = getItem(position) ?: return
        holder.title.text = notification.title
        holder.message.text = notification.message
        holder.date.text = notification.createdAt
        holder.itemView.setOnClickListener { onItemClick(notification) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RestNotification>() {
            override fun areItemsTheSame(oldItem: RestNotification, newItem: RestNotification) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: RestNotification, newItem: RestNotification) =
                oldItem == newItem
        }
    }
}
