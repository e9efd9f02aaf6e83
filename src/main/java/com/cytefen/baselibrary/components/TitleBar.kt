/*
 * Custom title bar view that inflates a fixed layout with a back action, a title, an image button
 * and a text button. Both constructors call init, which fills these views from XML attributes and
 * wires their clicks. The back action closes the host Activity. The two buttons forward clicks to
 * listeners that can be set at any later time.
 */
package com.cytefen.baselibrary.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.databinding.LayoutTitleBarBinding
import com.cytefen.baselibrary.utils.DisplayUtils

/**
 * 自定义TitleBar
 */
class TitleBar : RelativeLayout {
    /**
     * Assigned in init, which both constructors run, so the setters below can be called once
     * construction finishes.
     */
    lateinit var binding: LayoutTitleBarBinding

    /**
     * Null until set, so clicks made before a listener is registered do nothing, because of the
     * safe calls in the click handlers.
     */
    private var ivBtnListener: IvBtnListener? = null
    private var tvBtnListener: TvBtnListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context,attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context,attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        binding =
            LayoutTitleBarBinding.inflate(LayoutInflater.from(context))
        // -1 is MATCH_PARENT width; the height is 48 passed through DisplayUtils.dip2px.
        addView(binding.root, -1, DisplayUtils.dip2px( 48f))
        //获取属性
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val title = array.getString(R.styleable.TitleBar_title)
        val tb_text=array.getString(R.styleable.TitleBar_btn_text)
        val img_res=array.getResourceId(R.styleable.TitleBar_btn_resources, 0)
        // Both buttons default to hidden when their attributes are absent.
        val hide_img_btn=array.getBoolean(R.styleable.TitleBar_hide_image_btn,true)
        val hide_tv_btn=array.getBoolean(R.styleable.TitleBar_hide_text_btn,true)

        binding.tvTitle.text = title
        binding.ivBtn.visibility=if(hide_img_btn)  View.GONE else View.VISIBLE
        binding.ivBtn.setImageResource(img_res)
        binding.tvBtn.text=tb_text
        binding.tvBtn.visibility =if(hide_tv_btn) View.GONE else View.VISIBLE

        // Casts the context to Activity; a non-Activity context throws ClassCastException on
        // click.
        binding.actionBack.setOnClickListener { (context as Activity).finish() }
        binding.ivBtn.setOnClickListener { ivBtnListener?.onIvClick() }
        binding.tvBtn.setOnClickListener { tvBtnListener?.onTvClick() }
        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        array.recycle()
    }

    /**
     * 设置标题内容
     */
    fun setTitleText(title:String){
        binding.tvTitle.text=title
    }
    /**
     * 设置右侧按钮文字
     */
    fun setTvBtnText(text:String){
        binding.tvBtn.text=text
    }
    /**
     * 设置ImageBtn按钮的资源
     */
    fun setImageBtnRes(res:Int){
        binding.ivBtn.setImageResource(res)
    }

    /**
     * 设置文字按钮显隐
     */
    fun setTextBtnVisibility(result:Int){
        binding.tvBtn.visibility=result
    }
    /**
     * 设置图片按钮显隐
     */
    fun setImageBtnVisibility(result:Int){
        binding.ivBtn.visibility=result
    }
    /**
     * 右侧文字按钮点击事件
     */
    fun setTvClickListener(listener: TvBtnListener) {
        // Replaces any earlier listener, since only one is held.
        tvBtnListener = listener
    }

    /**
     * Image按钮点击事件
     */
    fun setIvClickListener(listener: IvBtnListener) {
        ivBtnListener = listener
    }

    interface TvBtnListener {
        fun onTvClick()
    }

    interface IvBtnListener{
        fun onIvClick()
    }
}
