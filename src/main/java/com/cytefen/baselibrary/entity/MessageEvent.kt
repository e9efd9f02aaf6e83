/*
 * Event payload with a message and a code, showing loading text by default.
 */
package com.cytefen.baselibrary.entity

data  class MessageEvent(var msg:String,var code:Int,val isShowLoading:Boolean=true,var showTxt:String="请求中...")
