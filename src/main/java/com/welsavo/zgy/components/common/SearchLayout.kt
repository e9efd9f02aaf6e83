/*
 * A search bar view that passes queries to a SearchListener and keeps a most-recent-first history
 * of them in persistent storage under the "search_history" key. Queries reach search() from the
 * search button or a tapped history chip. search() notifies the listener, records the query, puts
 * it back into the text field and hides the bottom panel. The history panel shows only while the
 * soft keyboard is open. Its list is reloaded from storage on each keyboard change, so newly
 * recorded queries appear the next time the keyboard opens.
 */
package com.welsavo.zgy.components.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welsavo.zgy.databinding.LayoutSearchBinding
import com.welsavo.zgy.ui.spu.adapter.SpuHistoryAdapter
import com.cytefen.baselibrary.utils.PersistUtils

class SearchLayout:LinearLayout, TextWatcher {
    private lateinit var binding: LayoutSearchBinding
    private val adapter = SpuHistoryAdapter("")
    private var listener:SearchListener?=null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The binding is inflated without a parent and then added as a full-size child. Every
        // constructor calls init, so binding is set before any other member reads it.
        binding = LayoutSearchBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        softKeyboard()
        loadHistory()
        binding.actionBack.setOnClickListener {
            ActivityUtils.getTopActivity().finish()
        }
        binding.tvSearch.setOnClickListener {
            search(binding.etContent.text.toString())
        }
        binding.ivDelete.setOnClickListener {
            binding.etContent.setText("")
        }
        binding.etContent.addTextChangedListener(this)
        binding.ivBottomDelete.setOnClickListener {
            PersistUtils.clearKey("search_history")
            adapter.addData(mutableListOf())
        }
        adapter.submitList(PersistUtils.getListForLocal<String>("search_history"))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.ivDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * Empty queries are not stored, though search() still hands them to the listener. Example:
     * stored [a, b, c] with query b gives [b, a, c].
     */
    private fun addSearchQuery(query: String) {
        if (query.isEmpty()) return

        val arrayList = PersistUtils.getListForLocal<String>("search_history")
        val newSearch = arrayListOf<String>()
        newSearch.addAll(arrayList)
        //每次记录查询，需要将存在重复移除掉。将新的查询添加到第一位。
        newSearch.removeAll {
            it == query
        }

        newSearch.add(0, query)

        PersistUtils.setJson("search_history", newSearch)
    }



    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    private fun loadHistory() {
        binding.rvHistory.adapter = adapter
        binding.rvHistory.layoutManager = FlexboxLayoutManager(context).apply {
            this.flexWrap = FlexWrap.WRAP
            this.justifyContent = JustifyContent.FLEX_START
        }
        // getItem is asserted non-null, so a click must refer to a position inside the adapter's
        // current list.
        adapter.setOnItemClickListener { adapter, _, i ->
            search(adapter.getItem(i)!!)
        }
    }

    private fun search(str: String){
        listener?.onSearch(str)
        addSearchQuery(str)
        // Setting the text fires afterTextChanged, which shows the clear icon for any non-empty
        // query.
        binding.etContent.setText(str)
        binding.rlBottom.visibility = View.GONE
    }
    private fun softKeyboard() {
        // The callback receives the keyboard height, and a height of zero hides the panel.
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity()) { heightKeyboard ->
            binding.rlBottom.visibility = if (heightKeyboard>0) View.VISIBLE else View.GONE
            adapter.submitList(PersistUtils.getListForLocal<String>("search_history"))
        }
    }


    interface SearchListener{
        fun onSearch(content:String)
    }
}
