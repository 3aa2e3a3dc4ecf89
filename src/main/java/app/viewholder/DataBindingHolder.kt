/*
 * Row holder that keeps a TitleBinding and hands it to AccountViewHolderBase.
 */
package app.viewholder

import app.databinding.TitleBinding

class DataBindingHolder(val binding: TitleBinding) : AccountViewHolderBase(binding)
