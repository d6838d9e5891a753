/*
 * Shows two modal prompts: a tip dialog with a custom layout whose OK and Cancel buttons each
 * report an integer to TipDialogCallback and then close it, and a plain framework alert with a
 * title, a message and one Close button.
 */
package com.zenvelio.controller.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenvelio.R
import com.zenvelio.controller.interfaces.TipDialogCallback

object MessageUtilDialog {

    fun tipDialog(context: Context?, title: String, tipDialogCallback: TipDialogCallback) {
        val builder = AlertDialog.Builder(context!!)
        val dialog1 = builder.create()
        // The dialog is shown before its content is swapped for dialog_tip, so the views looked up
        // below come from that layout.
        dialog1.show()
        dialog1.setContentView(R.layout.dialog_tip)

        dialog1.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Clearing these flags lets the amount field take focus and bring up the soft keyboard
        // inside an AlertDialog.
        dialog1.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        val tvTitle = dialog1.findViewById<TextView>(R.id.tv_title)
        val edtAmount = dialog1.findViewById<TextView>(R.id.edt_amount)
        val btnOk = dialog1.findViewById<Button>(R.id.btn_ok)
        val btnCancel = dialog1.findViewById<Button>(R.id.btn_cancel)

        tvTitle!!.text = title

        btnOk!!.setOnClickListener {

            // A blank or all-space entry is reported as 0, the same value Cancel sends; an entry
            // of " 15 " is trimmed and reported as 15.
            if (edtAmount!!.text.toString().trim().isEmpty()) {
                tipDialogCallback.getTip(0)
            } else {
                tipDialogCallback.getTip(edtAmount.text.toString().trim().toInt())
            }

            dialog1.dismiss()
        }

        btnCancel!!.setOnClickListener {
            tipDialogCallback.getTip(0)
            dialog1.dismiss()
        }
    }

    fun dialog(activity: Context, title: String, msg: String) {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("Close") { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }
}
