/*
 * Shows a rounded Material alert dialog whose title, message and optional button labels come from
 * the fragment arguments built by newInstance. Callers must create it through newInstance, because
 * onCreateDialog reads the texts back from those arguments. Each button is wired to a listener
 * held in a field, and a button exists only when its label was given.
 */
package ai.cover.song.voicify.utils.view

import ai.cover.song.voicify.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AppDialog : DialogFragment() {

    /**
     * The click callbacks are held only in these fields, set by newInstance, and are not put in
     * the arguments Bundle.
     */
    private var positiveButtonClickListener: (() -> Unit)? = null
    private var negativeButtonClickListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no arguments were set, and a missing title or message falls
        // back to an empty string.
        val title = requireArguments().getString(TITLE_ARG, "")
        val message = requireArguments().getString(MESSAGE_ARG, "")
        val positiveButton = requireArguments().getString(POSITIVE_BUTTON_ARG)
        val negativeButton = requireArguments().getString(NEGATIVE_BUTTON_ARG)

        val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
            .setTitle(title)
            .setMessage(message)

        // A null label adds no button; for example, newInstance("T", "M", positiveButton = "OK")
        // gives only a positive button.
        positiveButton?.let {
            dialog.setPositiveButton(positiveButton) { _, _ ->
                positiveButtonClickListener?.invoke()
            }
        }

        negativeButton?.let {
            dialog.setNegativeButton(negativeButton) { _, _ ->
                negativeButtonClickListener?.invoke()
            }
        }

        return dialog.create()
    }

    companion object {
        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"
        private const val POSITIVE_BUTTON_ARG = "positive_button"
        private const val NEGATIVE_BUTTON_ARG = "negative_button"

        fun newInstance(title:  String, message:  String, positiveButton: String? = null,
                        negativeButton: String? = null, positiveButtonClickListener: (() -> Unit)? = null,
                        negativeButtonClickListener: (() -> Unit)? = null): AppDialog {

            val args = Bundle()
            args.putString(TITLE_ARG, title)
            args.putString(MESSAGE_ARG, message)
            args.putString(POSITIVE_BUTTON_ARG, positiveButton)
            args.putString(NEGATIVE_BUTTON_ARG, negativeButton)

            val dialog = AppDialog()
            dialog.arguments = args
            dialog.positiveButtonClickListener = positiveButtonClickListener
            dialog.negativeButtonClickListener = negativeButtonClickListener

            return dialog
        }
    }
}
