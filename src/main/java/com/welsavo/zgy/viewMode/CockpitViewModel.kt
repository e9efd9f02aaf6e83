/*
 * Runs an AI chat screen: it keeps a list of user and AI messages, shows them through a binding
 * adapter, and streams an AI answer line by line from a server into one AI entry.
 * createUserMessage appends a user row. chat appends an AI placeholder, then on an IO coroutine
 * reads "event:" and "data:" lines, appends each data chunk to that entry on the main thread and
 * rebinds its row. Each AI row's visible parts follow its aiAnswerStatus, but the forced-stop flag
 * overrides that status. isChatAi is true while a reply is being read, and a "scrollBottom" event
 * is posted after each change so the view can follow the newest row.
 */
package com.welsavo.zgy.viewMode

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.databinding.ItemCockpitAiChatBinding
import com.welsavo.zgy.repository.cockpit.ChatDataResponse
import com.welsavo.zgy.repository.cockpit.ChatEntity
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class CockpitViewModel : BaseViewModel() {

    // 数据列表
    val chatList = ArrayList<ChatEntity>()

    // 是否 Ai 回答中
    var isChatAi: MutableLiveData<Boolean> = MutableLiveData(false)

    // Ai对话 Adapter
    val aiChatAdapter =
        object :
            BaseBindingAdapter<ChatEntity, ItemCockpitAiChatBinding>(chatList) {
            // Partial rebind. chat sends the "refreshReloadAi" payload to an older answer once a
            // newer row is appended, so that only the reload text of the older answer changes.
            override fun convert(
                binding: ItemCockpitAiChatBinding,
                item: ChatEntity?,
                position: Int,
                payloads: List<Any>
            ) {
                super.convert(binding, item, position, payloads)
                if (payloads.contains("refreshReloadAi")) {
                    // The reload text is shown only on the last row. With 4 items, only position 3
                    // shows it and positions 0 to 2 hide it.
                    binding.aiAnswerStatusReloadText.visibility =
                        if (position != items.size - 1) View.GONE else View.VISIBLE
                }

            }

            // Full bind. A user row (messageType 0) shows only its bubble. An AI row (messageType
            // 1) is decided first by aiForcedStop and then by aiAnswerStatus. A row with any other
            // type, or a status outside the four listed, keeps the view states left by its
            // previous bind.
            override fun convert(
                binding: ItemCockpitAiChatBinding,
                item: ChatEntity?,
                position: Int
            ) {
                //问题回答
                if (item != null && item.messageType == 0) {
                    run {
                        //用户消息布局
                        binding.userMessageText.visibility =
                            View.VISIBLE
                        //Ai消息布局
                        binding.aiContentRoot.visibility =
                            View.GONE
                        binding.userMessageText.text = item.messageContent

                    }
                }

                if (item != null) {
                    when (item.messageType) {
                        1//AI回复
                        -> {
                            //用户消息布局
                            binding.userMessageText.visibility =
                                View.GONE
                            //Ai消息布局
                            binding.aiContentRoot.visibility =      //可见
                                View.VISIBLE
                            //AI状态
                            binding.aiAnswerStatusRoot.visibility =  //可见
                                View.VISIBLE

                            when {
                                /**
                                 * AI 回答强制中断 -----
                                 */
                                item.aiForcedStop ->  {
                                    // A forced stop ignores aiAnswerStatus. It hides reasoning and
                                    // the reload text and shows the replacement text that chat
                                    // wrote into messageContent.
                                    binding.aiAnswerStatusText.visibility =   //可见
                                        View.VISIBLE
                                    binding.aiAnswerStatusText.text = "Ai回答完毕"
                                    binding.aiAnswerStatusReloadText.visibility =   //隐藏
                                        View.GONE
                                    binding.aiMessageReasoningText.visibility =   //隐藏
                                        View.GONE
                                    //回答结果
                                    binding.aiMessageText.visibility =
                                        View.VISIBLE
                                    // A new Markwon instance is built on each bind; it parses
                                    // messageContent as markdown and sets the result on the text
                                    // view.
                                    Markwon.create(context).setMarkdown(
                                        binding.aiMessageText,
                                        item.messageContent
                                    )


                                }

                                /**
                                 * AI 回答状态
                                 */
                                else -> {
                                    // Apart from "analyze", which is set when the entry is
                                    // created, these values are event names that chat copies from
                                    // the stream.
                                    when (item.aiAnswerStatus) {
                                        /**
                                         * 分析中
                                         */
                                        "analyze" -> {

                                            // Before any chunk arrives, only the status line is
                                            // visible.
                                            binding.aiAnswerStatusText.visibility =   //可见
                                                View.VISIBLE
                                            binding.aiAnswerStatusReloadText.visibility =   //隐藏
                                                View.GONE
                                            //思考过程
                                            binding.aiMessageReasoningText.visibility =   //隐藏
                                                View.GONE
                                            //回答结果
                                            binding.aiMessageText.visibility =
                                                View.GONE
                                            binding.aiAnswerStatusText.text =
                                                "分析中..."
                                        }

                                        /**
                                         * 思考中..
                                         */
                                        "reasoning" -> {
                                            binding.aiAnswerStatusText.visibility =   //可见
                                                View.VISIBLE
                                            binding.aiAnswerStatusReloadText.visibility =   //隐藏
                                                View.GONE
                                            //思考过程
                                            binding.aiMessageReasoningText.visibility =   //可见
                                                View.VISIBLE
                                            //回答结果
                                            binding.aiMessageText.visibility =
                                                View.GONE
                                            binding.aiAnswerStatusText.text =
                                                "深度思考中..."
                                            // Reasoning is set as plain text, not markdown, and
                                            // grows by one chunk on each rebind.
                                            binding.aiMessageReasoningText.text =
                                                item.messageReasoning
                                        }

                                        /**
                                         * 回复中...
                                         */
                                        "resp" -> {
                                            // This branch sets no status text, so the status line
                                            // keeps whatever text this view held before. It makes
                                            // the answer view visible but does not render markdown
                                            // into it.
                                            binding.aiAnswerStatusText.visibility =   //可见
                                                View.VISIBLE
                                            binding.aiAnswerStatusReloadText.visibility =   //仅最后一条可见
                                                if (position != items.size - 1) View.GONE else View.VISIBLE
                                            //思考过程
                                            binding.aiMessageReasoningText.visibility =   //可见
                                                View.VISIBLE
                                            //回答结果
                                            binding.aiMessageText.visibility =
                                                View.VISIBLE
                                        }


                                        /**
                                         * 回复完毕
                                         */
                                        "message" -> {
                                            binding.aiAnswerStatusText.visibility =   //可见
                                                View.VISIBLE
                                            binding.aiAnswerStatusReloadText.visibility =   //隐藏
                                                View.GONE
                                            //思考过程
                                            binding.aiMessageReasoningText.visibility =   //可见
                                                View.VISIBLE
                                            //回答结果
                                            binding.aiMessageText.visibility =
                                                View.VISIBLE
                                            binding.aiAnswerStatusText.text = "Ai回答完毕"
                                            // Each "message" chunk rerenders the whole accumulated
                                            // content, not only the newest piece.
                                            Markwon.create(context).setMarkdown(
                                                binding.aiMessageText,
                                                item.messageContent
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Bound to the main looper. Only createUserMessage uses it, to post a delayed scroll.
     */
    private val handler = Handler(Looper.getMainLooper()) //获取Handler对象


    /**
     * 聊天对话
     */
    fun chat(conversationId: Int = 0, question: String, type: Int = 0) {
        // The placeholder starts in "analyze", so its row shows a status line before the server
        // sends anything.
        val aiMessage =
            createAiMessage(
                aiAnswerStatus = "analyze"
            )
        chatList.add(
            aiMessage
        )
        // This index is reused for every later notifyItemChanged on this answer.
        val indexOf = chatList.indexOf(aiMessage)
        aiChatAdapter.notifyItemInserted(indexOf)
        // The previous answer (before the new question and answer) is no longer last, so its
        // reload text gets hidden; with 4 entries, index 1 is refreshed.
        if (chatList.size > 3) {
            aiChatAdapter.notifyItemChanged(
                chatList.size - 3,
                "refreshReloadAi"
            ) //刷新上一条回答
        }
        LiveEventBus.get<String>("scrollBottom").post("scrollBottom")
        isChatAi.postValue(true)

        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared. delay and withContext are points where that cancellation takes effect.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Request body fields; with the default arguments, conversationId and type are
                // both 0.
                val map = mutableMapOf<String, Any>()
                map["conversationId"] = conversationId
                map["question"] = question
                map["type"] = type
                var userMessageEvent = ""
                try {
                // The response body is read as a stream through byteStream, so lines can be
                // handled as they arrive instead of after the whole reply.
                val body = CommonService.cockpitApi.chat("pig-ai-large-model/yk/interaction/v1/chat", map)
                val inputStream = body.byteStream()
                //采用逐行读取，默认使用utf-8编码
                inputStream.bufferedReader().use {

                    //循环读取流数据，判断是否读取完毕
                    while (true) {
                        // A null line means the response stream has ended, which ends the loop
                        // besides the [DONE] marker and a forced stop.
                        val readLine: String = it.readLine() ?: break
                        //每读取一行延迟 10 毫秒
                        delay(10)

                        // Blank lines between events are skipped.
                        if (readLine.isEmpty()) continue
                        if (readLine.startsWith("event:")) {
                            // For example, "event:reasoning" gives "reasoning". A space after the
                            // colon would be kept: "event: message" gives " message", which
                            // matches no branch below. The value stays in effect for the following
                            // data lines until the next event line.
                            userMessageEvent =
                                readLine.split("event:")[1]
                        }
                        if (readLine.contains("data:")) {
                            // Keeps the text after the first "data:", e.g. data:{"answer":"Hi"}
                            // gives {"answer":"Hi"}; a second "data:" inside the payload is
                            // kept.
                            val data = readLine.substringAfter("data:")
                            // isChatAi is set back to false here when the [DONE] marker arrives,
                            // and again once reading ends.
                            if (data.contains("[DONE]")) {
                                isChatAi.postValue(false)
                                break
                            }
                            val dataEntity: ChatDataResponse =
                                GsonUtils.fromJson(data, ChatDataResponse::class.java)
                            //主线程渲染输出结果，markdown格式文本使用markwon库
                            val stopped = withContext(Dispatchers.Main) {
                                LogUtils.d(
                                    "dataEntity.answer == > answer ： ${
                                        dataEntity.answer
                                    }"
                                )
                                // Both fields change on the main thread, the thread on which the
                                // adapter reads the entity when it binds.
                                aiMessage.aiMessageEvent = userMessageEvent
                                aiMessage.aiAnswerStatus = userMessageEvent
                                // An event other than these two updates only the status; its data
                                // is not appended.
                                when (userMessageEvent) {
                                    "reasoning" -> {  //思考
                                        aiMessage.messageReasoning =
                                            aiMessage.messageReasoning.plus(
                                                dataEntity.answer
                                            )

                                    }
                                    "message" -> {  //结果
                                        aiMessage.messageContent = aiMessage.messageContent.plus(
                                            dataEntity.answer
                                        )
                                    }
                                }

                                val forcedStopTips =
                                    "The current content involves sensitive information. Please try a new topic."
                                // The check runs on the accumulated text, so a marker split across
                                // two chunks is still found.
                                val containedStopTips =
                                    aiMessage.messageContent.contains(forcedStopTips) || aiMessage.messageReasoning.contains(
                                        forcedStopTips
                                    )
                                if (containedStopTips) {
                                    aiMessage.aiForcedStop = true
                                    // The whole content is replaced. The adapter shows this text
                                    // because it checks aiForcedStop before the status.
                                    aiMessage.messageContent =
                                        "我无法提供相关信息。如果你有其他的问题，我会很乐意为你解答。"
                                }

                                // The same row is rebound after each chunk, with the current event
                                // name as payload.
                                aiChatAdapter.notifyItemChanged(
                                    indexOf,
                                    userMessageEvent
                                )
                                LiveEventBus.get<String>("scrollBottom").post("scrollBottom")

                                if (containedStopTips) {
                                    // Closing the body ends the connection. The lambda then
                                    // returns true, which breaks the read loop.
                                    body.close()  //主动断开 sse 连接
                                }
                                containedStopTips
                            }
                            if (stopped) break

                        }
                    }
                }
                } catch (e: IOException) {
                    // Only IOException is caught, for example a network failure during readLine.
                    // Other exceptions propagate, but the finally block still runs.
                    LogUtils.e(e)
                } finally {
                    // This resets isChatAi on every way out: the [DONE] marker, a forced stop, the
                    // end of the stream or an IOException.
                    isChatAi.postValue(false)
                }
            }
        }


    }


    /**
     * 创建用户对话信息
     */
    fun createUserMessage(
        messageContent: String,
        hideContent: String = "",
        userMessageEvent: Int = 0
    ) {
        val chatEntity = ChatEntity()
        // With messageType 0 the adapter binds this entry as a user bubble.
        chatEntity.messageType = 0 //用户发来的消息
        // The id comes from the clock in milliseconds, so two messages created in the same
        // millisecond get the same id.
        chatEntity.messageId = System.currentTimeMillis().toString()
        chatEntity.messageContent = messageContent
        chatEntity.userMessageEvent = userMessageEvent
        chatEntity.hideContent = hideContent
        chatList.add(chatEntity)
        aiChatAdapter.notifyItemInserted(chatList.indexOf(chatEntity))
        // Unlike chat, which posts its scroll at once, this scroll request reaches the view 300 ms
        // later through the main-looper handler.
        handler.postDelayed({
            LiveEventBus.get<String>("scrollBottom").post("scrollBottom")
        }, 300) //延迟 300ms

    }

    /**
     * 创建 Ai 对话信息
     */
    private fun createAiMessage(
        messageId: String = "",
        messageContent: String = "",
        messageReasoning: String = "",
        aiAnswerStatus: String = ""
    ):ChatEntity {
        // chat calls this with only aiAnswerStatus, so messageId is empty and both texts receive
        // nothing extra.
        val chatEntity = ChatEntity()
        chatEntity.messageType = 1 //Ai发来的消息
        chatEntity.messageId = messageId
        // The arguments are appended to whatever value a fresh entity starts with rather than
        // assigned outright.
        chatEntity.messageContent =
            chatEntity.messageContent.let {
                it + messageContent
            }
        chatEntity.messageReasoning =
            chatEntity.messageReasoning.let {
                it + messageReasoning
            }
        chatEntity.aiAnswerStatus = aiAnswerStatus
        return chatEntity
    }
}
