/*
 * Builds chip views inside a FlexboxLayout for several kinds of items. Each chip is inflated from
 * the same item_members layout, then relabelled, recoloured and given a click handler for its
 * kind. Callers assign the public listener properties and call bindItems with a list whose
 * elements match the ChipType. For the handled kinds, bindItems clears the container first, so
 * each call replaces the chips instead of appending. Clicks go through private dispatch methods
 * that read the listener property at click time, so a listener assigned after binding still
 * receives clicks.
 */
package app.ui.selection

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import app.api.model.ActorRecord
import app.api.model.EntityFile
import wms54.android.R
import app.android.utils.AvatarColorHelper
import app.model3.ActivityEntry2
import app.model3.TaskRecord

/**
 * Renders item chips (members, projects, vectors, files) into a FlexboxLayout.
 */
class ChipRenderer {

    /**
     * Null means clicks on that kind of chip do nothing. A listener may be set or replaced at any
     * time because the dispatchers read it on each click.
     */
    var memberClickListener: ((ActorRecord) -> Unit)? = null
    var projectClickListener: ((ActivityEntry2) -> Unit)? = null
    var vectorClickListener: ((TaskRecord) -> Unit)? = null
    var fileClickListener: ((EntityFile) -> Unit)? = null


    /**
     * Dispatches a vector click; exceptions thrown by the listener are logged.
     */
    private fun dispatchVectorClick(v: TaskRecord, it: View) {
        try {
            vectorClickListener?.invoke(v)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * This dispatcher has no try-catch, so an exception from fileClickListener propagates out of
     * the click handler.
     */
    private fun dispatchFileClick(q: EntityFile, it: View) {
        fileClickListener?.invoke(q)
    }

    /**
     * These listeners wrap invocations in try-catch and log listener exceptions.
     */
    private fun dispatchMemberClick(a: ActorRecord, it: View) {
        try {
            memberClickListener?.invoke(a)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun dispatchProjectClick(o: ActivityEntry2, it: View) {
        try {
            projectClickListener?.invoke(o)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /** Binds item chips to a FlexboxLayout.
     *
     * @param flexboxLayout Container view
     * @param items Collection to render (members, projects, etc.)
     * @param type Chip type
     */
    fun bindItems(flexboxLayout: FlexboxLayout, items: List<*>?, type: ChipType) {
        val context = flexboxLayout.context
        when (type) {
            ChipType.MEMBERS -> {
                // Clearing happens before the null check, so passing null items empties the
                // container.
                flexboxLayout.removeAllViews()

                if (items != null) {
                    for (member in items as List<ActorRecord>) {
                        val memberLayout = LayoutInflater.from(context).inflate(R.layout.item_members, flexboxLayout, false)
                        // The local names cross over their view ids, but the assignments below
                        // still put firstName into text_user_first_name and lastName into
                        // text_user_last_name.
                        val textViewFirstName = memberLayout.findViewById<TextView>(R.id.text_user_last_name)
                        val textViewLastName = memberLayout.findViewById<TextView>(R.id.text_user_first_name)
                        val metrialCard = memberLayout.findViewById<MaterialCardView>(R.id.member_icon)
                        val iconMemberFrom = memberLayout.findViewById<ImageView>(R.id.icon_from_members)
                        val iconFromOther = memberLayout.findViewById<ImageView>(R.id.icon_from_other)


                        // A null uinfo puts null into both TextViews, and they show empty text.
                        val uinfo = member.uinfo

                        textViewLastName.text = uinfo?.firstName
                        textViewFirstName.text = uinfo?.lastName
                        // Member chips are the only kind whose colour depends on the item. The
                        // other kinds each use one fixed colour.
                        val colorResId = AvatarColorHelper.getAvatarColor(member.uuid)
                        memberLayout.findViewById<LinearLayout>(R.id.flexbox_layout).setOnClickListener {
                            dispatchMemberClick(member, it)
                        }

                        // Resources.getColor(int, Theme) exists from API 23, and older devices use
                        // the single-argument form.
                        metrialCard.setCardBackgroundColor(if(Build.VERSION.SDK_INT >= 23) {
                            context.resources.getColor(colorResId, context.theme)
                        } else {
                            context.resources.getColor(colorResId)

                        })
                        // Inflating with attachToRoot false gave params generated from the parent.
                        // They are replaced here with WRAP_CONTENT FlexboxLayout params so each
                        // chip sizes to its content.
                        val layoutParams = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT
                        )
                        memberLayout.layoutParams = layoutParams
                        val params = memberLayout.layoutParams as FlexboxLayout.LayoutParams
                        // setMargins takes pixels, so 10 and 5 are not scaled by screen density.
                        params.setMargins(10, 5, 10, 5)
                        memberLayout.layoutParams = params
                        // Chips are added in list order, so their order on screen follows the
                        // items list.
                        flexboxLayout.addView(memberLayout)
                    }
                }
            }

            ChipType.PROJECTS -> {
                flexboxLayout.removeAllViews()

                if (items != null) {
                    for (project in items as List<ActivityEntry2>) {
                        // Projects whose toString is empty are skipped, and that same toString
                        // text becomes the chip label.
                        if(project.toString() != "") {
                            val memberLayout = LayoutInflater.from(context).inflate(R.layout.item_members, flexboxLayout, false)
                            val textViewFirstName = memberLayout.findViewById<TextView>(R.id.text_user_last_name)
                            val textViewLastName = memberLayout.findViewById<TextView>(R.id.text_user_first_name)
                            val metrialCard = memberLayout.findViewById<MaterialCardView>(R.id.member_icon)
                            val iconMemberFrom = memberLayout.findViewById<ImageView>(R.id.icon_from_members)
                            val iconFromOther = memberLayout.findViewById<ImageView>(R.id.icon_from_other)

                            // Shows the generic icon in place of the member icon. The member
                            // branch leaves both icons as the layout declares them.
                            iconMemberFrom.visibility = View.GONE
                            iconFromOther.visibility = View.VISIBLE

                            metrialCard.setCardBackgroundColor(if(Build.VERSION.SDK_INT >= 23) {
                                context.resources.getColor(R.color.common_ui_green, context.theme)
                            } else {
                                context.resources.getColor(R.color.common_ui_green)

                            })
                            memberLayout.findViewById<LinearLayout>(R.id.flexbox_layout).setOnClickListener {
                                dispatchProjectClick(project, it)
                            }

                            textViewLastName.text = project.toString()
                            // Non-member chips use a single label, so the second text view is
                            // hidden.
                            textViewFirstName.visibility = View.GONE
                            val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            memberLayout.layoutParams = layoutParams
                            val params = memberLayout.layoutParams as FlexboxLayout.LayoutParams
                            params.setMargins(10, 5, 10, 5)
                            memberLayout.layoutParams = params
                            flexboxLayout.addView(memberLayout)
                        }
                    }
                }
            }

            ChipType.VECTOR -> {
                flexboxLayout.removeAllViews()

                if (items != null) {
                    for (vector in items as List<TaskRecord>) {
                        // Vectors with an empty title are skipped, and the title becomes the chip
                        // label.
                        if (vector.params.title != "") {
                            val vectorLayout = LayoutInflater.from(context).inflate(R.layout.item_members, flexboxLayout, false)
                            val textViewFirstName = vectorLayout.findViewById<TextView>(R.id.text_user_last_name)
                            val textViewLastName = vectorLayout.findViewById<TextView>(R.id.text_user_first_name)
                            val metrialCard = vectorLayout.findViewById<MaterialCardView>(R.id.member_icon)
                            val iconMemberFrom = vectorLayout.findViewById<ImageView>(R.id.icon_from_members)
                            val iconFromOther = vectorLayout.findViewById<ImageView>(R.id.icon_from_other)

                            iconMemberFrom.visibility = View.GONE
                            iconFromOther.visibility = View.VISIBLE
                            textViewLastName.text = vector.params.title
                            vectorLayout.findViewById<LinearLayout>(R.id.flexbox_layout).setOnClickListener {
                                dispatchVectorClick(vector, it)
                            }





                            metrialCard.setCardBackgroundColor(if(Build.VERSION.SDK_INT >= 23) {
                                context.resources.getColor(R.color.common_ui_orange, context.theme)
                            } else {
                                context.resources.getColor(R.color.common_ui_orange)

                            })

                            textViewFirstName.visibility = View.GONE
                            val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            vectorLayout.layoutParams = layoutParams
                            val params = vectorLayout.layoutParams as FlexboxLayout.LayoutParams
                            params.setMargins(10, 5, 10, 5)
                            vectorLayout.layoutParams = params
                            flexboxLayout.addView(vectorLayout)
                        }
                    }
                }
            }


            ChipType.FILES -> {
                flexboxLayout.removeAllViews()

                if (items != null) {

                    for (vector in items as List<EntityFile>) {
                        // A file chip needs both a non-empty fileName and a non-null file. If
                        // either is missing, the item is skipped.
                        if (vector.fileName != "" && vector.file != null) {


                            val memberLayout = LayoutInflater.from(context).inflate(R.layout.item_members, flexboxLayout, false)
                            val textViewFirstName = memberLayout.findViewById<TextView>(R.id.text_user_last_name)
                            val textViewLastName = memberLayout.findViewById<TextView>(R.id.text_user_first_name)
                            val metrialCard = memberLayout.findViewById<MaterialCardView>(R.id.member_icon)
                            val iconMemberFrom = memberLayout.findViewById<ImageView>(R.id.icon_from_members)
                            // File chips show icon_from_files, while project and vector chips show
                            // icon_from_other.
                            val iconFromFiles = memberLayout.findViewById<ImageView>(R.id.icon_from_files)

                            memberLayout.findViewById<LinearLayout>(R.id.flexbox_layout).setOnClickListener {
                                dispatchFileClick(vector, it)
                            }

                            iconMemberFrom.visibility = View.GONE
                            iconFromFiles.visibility = View.VISIBLE
                            textViewLastName.text = vector.fileName
                            metrialCard.setCardBackgroundColor(if(Build.VERSION.SDK_INT >= 23) {
                                context.resources.getColor(R.color.common_ui_in_progress, context.theme)
                            } else {
                                context.resources.getColor(R.color.common_ui_in_progress)

                            })
                            textViewFirstName.visibility = View.GONE
                            val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            memberLayout.layoutParams = layoutParams
                            val params = memberLayout.layoutParams as FlexboxLayout.LayoutParams
                            params.setMargins(10, 5, 10, 5)
                            memberLayout.layoutParams = params
                            flexboxLayout.addView(memberLayout)
                        }
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * Defines types of items that can be displayed as tags
     */
    enum class ChipType { MEMBERS, PROJECTS, VECTOR, AREA, FILES }
}
