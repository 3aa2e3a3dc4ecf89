package databinding

// The names that the screens' adapters and fragments give the app's binding classes; each stands
// for the class that the data-binding mapper or the view holder builds for that layout.
typealias SlotCardBinding = app.databinding.ProfileCardBinding
typealias SlotGameItemBinding = app.databinding.ProfileCardBinding2
typealias TextLabelBinding = app.databinding.LayoutBinding
typealias JackpotLabelBinding = app.databinding.ContentTextBinding
typealias IconLabelBinding = app.databinding.SimpleCardBinding
typealias TimeUnitBinding = app.databinding.TwoTextCardBinding
typealias CosmoHeaderBinding = app.databinding.TwoTextCardBinding
typealias PointLabelBinding = app.databinding.SingleTextBinding
typealias OtherGamesBinding = app.databinding.LinearPanelBinding
typealias PromotionsBinding = app.databinding.PagerBinding
typealias ProfileHubBinding = app.databinding.BaseCardBinding
typealias ProfileTitleBinding = app.databinding.BaseTextBinding
typealias ProfileUserBinding = app.databinding.BaseTitledImageBinding
typealias PromotionItemBinding = app.databinding.BaseButtonBinding
typealias AccountDividerBinding = app.databinding.PlaceholderBinding
typealias AccountTitleBinding = app.databinding.TitleBinding
typealias AccountInfoBinding = app.databinding.AbstractTextPairBinding
typealias FragmentGameSearchBinding = app.databinding.ContentListBinding
