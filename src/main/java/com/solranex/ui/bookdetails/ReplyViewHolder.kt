/*
 * Binds one reply into its data-binding layout: creation time, an optional show-thread link, and
 * the reply body. The body first shows at most five lines. After the first layout, the real line
 * count decides whether a show-full-text button appears. Removed replies show a placeholder in the
 * secondary text colour.
 */
package com.solranex.ui.bookdetails

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ReplyBaseBinding

import com.solranex.R
import com.solranex.model.books.BookDetails
import com.solranex.util.AppHelper

import app.widget.SpanUtils
import textformat.TextFormatter

class ReplyViewHolder(private val binding: ReplyBaseBinding,
                      private val eventListener: BookDetailsEventListener) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {

    }

    /**
     * Decides how to present the body from its line count. Five lines or fewer hide the button.
     * Six or seven lines are shown fully by raising maxLines to 7, e.g. 7 gives 7-5=2, so no
     * button. Eight or more lines show the button.
     */
    class LineCountRunnable(private val lineCount: Int, private val holder: ReplyViewHolder) :
        Runnable {
        override fun run() {
            if (lineCount > 5) {
                if (lineCount - 5 <= 2) {
                    holder.binding.content.maxLines = 7
                    holder.binding.showFullText.visibility = View.GONE
                } else {
                    holder.binding.showFullText.visibility = View.VISIBLE
                }
            } else {
                holder.binding.showFullText.visibility = View.GONE
            }
        }

    }

    fun bind(reply: BookDetails.Reply, showDivider: Boolean) {
        // Reset on every bind because a recycled holder may still carry an expanded limit from a
        // previous reply.
        binding.content.maxLines = 5
        binding.reply = reply
        binding.presenter = eventListener
        binding.showDivider = showDivider
        binding.createdAt.text = AppHelper.formatTimeAgoShort(binding.createdAt.context, reply.createdAt)
        // The link appears only for expandable replies with more than one reply, and counts the
        // others, e.g. replyCount 4 shows 3.
        if (reply.expandable && reply.replyCount > 1) {
            binding.showThread.visibility = View.VISIBLE
            binding.showThread.text =
                String.format(binding.root.context.getString(R.string.show_thread),
                    reply.replyCount - 1)
            binding.showThread.setOnClickListener {
                eventListener.onReplyExpand(reply.id)
            }
        } else {
            binding.showThread.visibility = View.GONE
        }
        if (!reply.removed) {
            // The reply HTML is parsed into spans and then run through TextFormatter before being
            // displayed.
            val parsed = TextFormatter.process(HtmlCompat.fromHtml(reply.text, 0))
            binding.content.text = parsed
            binding.content.setTextColor(ContextCompat.getColor(binding.content.context, R.color.textColorPrimary))
            binding.content.setLinksClickable(true)
            binding.content.movementMethod =
                LinkMovementMethod.getInstance()
            // Spannable content gets its spans reprocessed
            if (binding.content.text is Spannable) {
                binding.content.text = SpanUtils.fixSpans(binding.content.text as Spannable)
            }
            // The line count is only known once the text has been laid out, so the check waits for
            // a layout pass.
            binding.content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself on the first call makes the check run once per bind rather
                    // than on every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    val lineCount = binding.content.layout.lineCount
                    if (lineCount > 0) {
                        // The visibility change is posted with a 100 ms delay instead of being
                        // applied inside the layout callback.
                        binding.content.postDelayed(LineCountRunnable(lineCount, this@ReplyViewHolder),
                            100)
                    } else {
                        binding.showFullText.visibility = View.GONE
                    }
                }
            })
        } else {
            binding.content.text = binding.content.resources.getString(R.string.comment_deleted)
            binding.content.setTextColor(ContextCompat.getColor(binding.content.context, R.color.textColorSecondary))
            binding.showFullText.visibility = View.GONE
        }
        // Tapping removes the button and effectively lifts the line limit by setting it to 1000.
        binding.showFullText.setOnClickListener {
            binding.showFullText.visibility = View.GONE
            binding.content.maxLines = 1000
        }
        binding.root.tag = "reply"
        // Applies the data-binding variables at once, so the views are correct before the holder
        // is displayed.
        binding.executePendingBindings()
    }
}
