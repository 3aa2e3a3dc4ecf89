package app.viewholder

import app.databinding.PlaceholderBinding

/** The account information list's divider row: it shows its layout and binds nothing. */
class AccountDividerViewHolder(val binding: PlaceholderBinding) : AccountViewHolderBase(binding)
