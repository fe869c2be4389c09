package ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogFactory {

    fun createBuilder(context: Context, title: String, message: String): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
}
