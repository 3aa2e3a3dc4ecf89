/*
 * Row holder that keeps an AbstractTextPairBinding and hands it to AccountViewHolderBase.
 */
package app.viewholder

import app.databinding.AbstractTextPairBinding

class ItemBindingHolder(val binding: AbstractTextPairBinding) : AccountViewHolderBase(binding)
