package com.solranex.ui.bookrewardsafterlike

/**
 * The caption row under the title of the rewards list.
 */
data class CaptionItem(val text: String)
