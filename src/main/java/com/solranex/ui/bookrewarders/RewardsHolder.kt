/*
 * Row holder wrapping the rewarders header binding, exposed for direct use.
 */
package com.solranex.ui.bookrewarders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardersHeaderBinding

class RewardsHolder(val binding: RewardersHeaderBinding) : RecyclerView.ViewHolder(binding.root)
