/*
 * The list view is built in code, and both reactions are left to listeners set after construction.
 * A row whose listener is not set does nothing, except that a word row still dismisses the dialog.
 */
package ad.express

import ad.app.R
import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt

/**
 * Lists the filter words' names, then one prompt row. Picking a word tells the FilterWordListener
 * and dismisses the dialog; the prompt row tells the PromptListener.
 */
class DislikeDialog(context: Context, private val dislikeInfo: DislikeInfo) : Dialog(context) {

    private var filterWordListener: FilterWordListener? = null
    private var promptListener: PromptListener? = null

    init {
        val words = dislikeInfo.filterWords
        val list = ListView(context)
        // The id android.R.id.list lets callers find the list with findViewById, as
        // ExpressAdCallbacksTest does.
        list.id = android.R.id.list
        list.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            words.map { it.name } + context.getString(R.string.dislike_prompt)
        )
        list.setOnItemClickListener { _, _, position, _ ->
            if (position < words.size) {
                filterWordListener?.onFilterWordSelected(words[position])
                dismiss()
            } else {
                // The prompt row keeps the dialog open. The prompt handed on may be null, since
                // DislikeInfo may carry none.
                promptListener?.onPromptClicked(dislikeInfo.personalizationPrompt)
            }
        }
        setContentView(list)
    }

    fun setFilterWordListener(listener: FilterWordListener) {
        filterWordListener = listener
    }

    fun setPromptListener(listener: PromptListener) {
        promptListener = listener
    }

    interface FilterWordListener {
        fun onFilterWordSelected(filterWord: FilterWord)
    }

    interface PromptListener {
        fun onPromptClicked(prompt: PersonalizationPrompt?)
    }
}
