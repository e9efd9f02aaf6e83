/*
 * A compound text field wrapping an EditText with a delete icon and a password eye toggle. It is
 * configured from the clear_edittext styleable: hint, colors, text size, maximum length, and
 * whether the delete and eye buttons appear. Input passes through a length filter and a whitespace
 * filter. Each text change updates the delete icon's visibility and is forwarded as a string to
 * the TextChangedListener. The eye button flips a masked/readable flag and swaps the
 * transformation method; getText returns the trimmed content.
 */
package com.welsavo.zgy.components.common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutClearEdittextBinding
import com.cytefen.baselibrary.utils.DisplayUtils

class ClearEditText @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr, defStyleRes
), View.OnClickListener, TextWatcher {

    private lateinit var binding: LayoutClearEdittextBinding
    private var listener: TextChangedListener? = null
    private var showDeleteBtn = false
    /**
     * This starts true so that the showPassWord call in init flips it to false, which makes the
     * field start masked.
     */
    private var isPassWordOpen = true

    init {
        LayoutClearEdittextBinding.inflate(LayoutInflater.from(context))?.let {
            binding = it
            addView(it.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.etContent.addTextChangedListener(this)
            it.ivDelete.setOnClickListener(this)
            it.ivPasswordShow.setOnClickListener(this)
            // The context must be non-null here, or the !! throws; the typed array is recycled at
            // the end of this block.
            context!!.obtainStyledAttributes(attrs, R.styleable.clear_edittext).run {
                val isShowEyes = getBoolean(R.styleable.clear_edittext_show_eyes_btn, false)
                showDeleteBtn = getBoolean(R.styleable.clear_edittext_show_delete_btn, false)
                val hintText = getString(R.styleable.clear_edittext_clear_hint_text)
                // getDimension yields pixels, which are converted with DisplayUtils.px2sp and
                // applied below with COMPLEX_UNIT_SP; the 16f fallback is also treated as pixels
                // and goes through the same conversion.
                val fontSizePx = getDimension(R.styleable.clear_edittext_clear_text_size, 16f)
                val fontSize = DisplayUtils.px2sp(fontSizePx)
                val hintColor = getColor(R.styleable.clear_edittext_clear_hint_color, ContextCompat.getColor(context, R.color.app_hint_color))
                val textColor = getColor(R.styleable.clear_edittext_clear_text_color, ContextCompat.getColor(context, R.color.app_black_color))
                // Without the attribute, input is limited to 100 characters by the LengthFilter
                // below.
                val maxLength = getInteger(R.styleable.clear_edittext_clear_maxLength, 100)

                // With the eye button the text starts masked; without it the text stays readable.
                if (isShowEyes) {
                    binding.ivPasswordShow.visibility = View.VISIBLE
                    showPassWord()
                } else {
                    binding.ivPasswordShow.visibility = View.GONE
                    binding.etContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                binding.ivPasswordShow.visibility = if (isShowEyes) VISIBLE else GONE
                binding.etContent.hint = hintText
                binding.etContent.setHintTextColor(hintColor)
                binding.etContent.setTextColor(textColor)
                binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                binding.etContent.hint = hintText
                // Rejects any input chunk that contains whitespace
                val spaceFilter = InputFilter { source, start, end, _, _, _ ->
                    for (i in start until end) {
                        if (Character.isWhitespace(source[i])) {
                            // An empty replacement drops the whole chunk, so pasting "ab c"
                            // inserts nothing, while returning null below keeps the source as
                            // typed.
                            return@InputFilter ""
                        }
                    }
                    null
                }

                // Assigning the array replaces any filters already on the EditText, so only these
                // two apply.
                binding.etContent.filters = arrayOf(
                    InputFilter.LengthFilter(maxLength), spaceFilter
                )
                recycle()
            }
        }
    }

    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                R.id.iv_delete -> {
                    // Clearing through setText runs afterTextChanged, which hides the delete icon
                    // and sends an empty string to the listener.
                    binding.etContent.setText("")
                }
                R.id.iv_password_show -> {
                    showPassWord()
                }
                else -> {}
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The delete icon shows only when the text is non-empty and show_delete_btn was set.
        binding.ivDelete.visibility = if (s?.isNotEmpty() == true && showDeleteBtn) View.VISIBLE else View.GONE
        // The listener receives the untrimmed text, unlike getText.
        listener?.onTextChanged("$s")
    }

    private fun showPassWord() {
        // Each call toggles the flag: true shows readable text with the pass_show icon, false
        // masks it with the pass_hide icon.
        isPassWordOpen = !isPassWordOpen
        binding.ivPasswordShow.setImageResource(if (isPassWordOpen) R.mipmap.icon_pass_show else R.mipmap.icon_pass_hide)
        binding.etContent.transformationMethod = if (isPassWordOpen) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // After swapping the transformation method, the cursor is put back at the end of the text.
        binding.etContent.setSelection(binding.etContent.text.length)
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        this.listener = listener
    }

    fun getText(): String {
        return binding.etContent.text.toString().trim()
    }

    interface TextChangedListener {
        fun onTextChanged(change: String)
    }
}
