/*
 * Shows markdown in one of two ways: setMarkDownText styles the raw text with regex-found spans,
 * while setMarkDownText2Html renders it to HTML with commonmark and converts that with
 * Html.fromHtml. On the regex path the header step runs first, because it is the only step that
 * changes the text by dropping the # markers. The bold, italic, link and code steps only add spans
 * over the remaining text and leave their markers visible.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import org.commonmark.node.Node
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class MarkDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A header needs one to six # at the start of a line and a trailing newline, so a header on a
     * last line without a newline is not matched.
     */
    private val headerPattern = Pattern.compile("^(#{1,6})\\s*(.*?)\\s*#*\\n", Pattern.MULTILINE)
    private val boldPattern = Pattern.compile("\\*\\*(.*?)\\*\\*")
    private val italicPattern = Pattern.compile("\\*(.*?)\\*")
    private val linkPattern = Pattern.compile("\\[(.*?)]\\((.*?)\\)")
    private val codePattern = Pattern.compile("`([^`]+)`")

    fun setMarkDownText(markdown: String) {
        setText(parseMarkdown(markdown))
    }

    fun setMarkDownText2Html(markdown: String) {
        // A new parser and renderer are built on each call. Legacy mode separates block elements
        // such as paragraphs with blank lines.
        val parser = Parser.builder().build()
        val renderer = HtmlRenderer.builder().build()
        val document: Node = parser.parse(markdown)
        val html = renderer.render(document)

        setText(SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)))
    }

    private fun parseMarkdown(markdown: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(markdown)
        parseHeaders(spannable)
        parseBoldText(spannable)
        parseItalicText(spannable)
        parseLinks(spannable)
        parseCodeBlocks(spannable)
        return spannable
    }

    private fun parseHeaders(spannable: SpannableStringBuilder) {
        val matcher = headerPattern.matcher(spannable)
        // Characters already removed by earlier replacements; shifts later match positions
        var removed = 0
        while (matcher.find()) {
            // For "## Title\n", the nine matched characters become "Title", so removed grows by 4
            // and every later match is moved back by 4.
            val start = matcher.start() - removed
            val end = matcher.end() - removed
            val level = matcher.group(1)?.length ?: 1
            val text = matcher.group(2) ?: ""

            // Skips a match whose shifted range falls outside the current text.
            if (start >= 0 && end <= spannable.length) {
                // Replace the original text with the header text
                spannable.replace(start, end, text)
                removed += end - start - text.length

                // Set header styles
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_blue_dark)), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(16, true), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun parseBoldText(spannable: SpannableStringBuilder) {
        val matcher = boldPattern.matcher(spannable)
        while (matcher.find()) {
            // The span covers only the text between the ** markers, e.g. offsets 2 to 6 in
            // "**bold**". The asterisks stay in the text.
            val start = matcher.start() + 2
            val end = matcher.end() - 2
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun parseItalicText(spannable: SpannableStringBuilder) {
        val matcher = italicPattern.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start() + 1
            val end = matcher.end() - 1
            spannable.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun parseLinks(spannable: SpannableStringBuilder) {
        val matcher = linkPattern.matcher(spannable)
        while (matcher.find()) {
            // The span runs from after [ to before the final ), so the link text, the ]( separator
            // and the address are all colored. No click handling is added.
            val start = matcher.start() + 1
            val end = matcher.end() - 1
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_blue_light)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun parseCodeBlocks(spannable: SpannableStringBuilder) {
        val matcher = codePattern.matcher(spannable)
        while (matcher.find()) {
            // Inline code between single backticks, at least one character long, gets a black
            // monospace span, and the backticks remain.
            val start = matcher.start() + 1
            val end = matcher.end() - 1
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(TypefaceSpan("monospace"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
