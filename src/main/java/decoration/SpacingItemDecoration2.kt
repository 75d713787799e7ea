package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels after every item but the last: to its right when [right] is set (rows
 * that scroll sideways), below it otherwise.
 */
class SpacingItemDecoration2(
    private val spacing: Int,
    private val right: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            outRect.setEmpty()
        } else if (right) {
            outRect.set(0, 0, spacing, 0)
        } else {
            outRect.set(0, 0, 0, spacing)
        }
    }
}
