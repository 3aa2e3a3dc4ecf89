/*
 * Binds one kind of list row per adapter instance: each public constructor fixes the kind
 * constant, the listener object and the diff kind handed to MultiTypeDiffCallback. Both
 * onCreateViewHolder and onBindViewHolder switch on the stored viewType field, so all rows of one
 * instance share one layout and one model type. Binding casts each getItem result to that kind's
 * model, fills the holder's views, and attaches a click listener that carries a per-kind code,
 * this adapter and the item. A list holding items of another type fails at that cast with a
 * ClassCastException.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import contactus.ContactUsActionHandler
import app.categories.CategoryViewHolder
import faq.FaqCategories
import app.clicks.AdapterItemClickListener
import app.databinding.ItemPhotoBinding
import app.databinding.IconTextBinding
import app.databinding.TextOnlyBinding
import app.databinding.CardItemBinding
import app.databinding.TextImageItemBinding
import address.AddressItem
import app.freetoplay.FreeToPlayGameViewHolder
import app.freetoplay2.FreeToPlayItemData
import app.home.ClickDispatcher
import app.questions.QuestionsViewHolder as LabelViewHolder
import app.questions2.QuestionsListItem
import app.norlavo.NorlaVoBridge
import app.notifications.list.NotificationClickListener
import app.notifications.list.NotificationViewHolder
import app.notifications2.NotificationListModel
import app.strings.StringConcat

import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import java.time.format.DateTimeFormatter

/**
 * clickListener is kept as Any so that every constructor can store its own handler type, and it
 * stays public for code that receives this adapter. diffKind is used only to build the
 * MultiTypeDiffCallback.
 */
class MultiTypeAdapter private constructor(

    val viewType: Int,
    val clickListener: Any,
    diffKind: Int,

) : ListAdapter<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback(diffKind)) {

    /**
     * These codes are the values stored in viewType. NOTIFICATION has no branch of its own: it
     * reaches the else branch of both switches, and so would any other value.
     */
    private companion object {

        const val TITLED_ENTRY = 0

        const val CATEGORY = 1

        const val FREE_TO_PLAY = 2

        const val LABEL = 3

        const val NOTIFICATION = 4
    }

    constructor(

        clickListener: ClickDispatcher,

        ) : this(CATEGORY, clickListener, 1)

    /**
     * The Char parameter only gives this constructor a different signature from the
     * ClickDispatcher-only one, which builds CATEGORY. Its value is never read.
     */
    constructor(

        clickListener: ClickDispatcher,
        @Suppress("UNUSED_PARAMETER") ignored: Char

    ) : this(LABEL, clickListener, 3)

    constructor(

        clickListener: ContactUsActionHandler,

        ) : this(TITLED_ENTRY, clickListener, 0)

    /**
     * The Byte parameter likewise only separates this overload from the other ClickDispatcher
     * constructors.
     */
    constructor(

        clickListener: ClickDispatcher,
        @Suppress("UNUSED_PARAMETER") ignored: Byte

    ) : this(FREE_TO_PLAY, clickListener, 2)

    /**
     * This is the only constructor that selects NOTIFICATION, with diff kind 9.
     */
    constructor(

        clickListener: NorlaVoBridge,

        ) : this(NOTIFICATION, clickListener, 9)

    /** auth: the free-to-play list, whose rows hand their item to the handler. */
    constructor(clickListener: recycler.RvItemHandler) : this(FREE_TO_PLAY, clickListener, 2)

    /** auth: the FAQ categories list, whose row taps go to the screen's row listener. */
    constructor(clickListener: app.bridge.ValueHolder) : this(CATEGORY, clickListener, 1)

    /** auth: the FAQ questions list, whose row taps go to the screen's row listener. */
    constructor(clickListener: app.bridge.ValueHolder, @Suppress("UNUSED_PARAMETER") ignored: Char) : this(LABEL, clickListener, 3)

    /**
     * The branch comes from the adapter's fixed viewType, not from a per-position view type, so
     * every position is bound the same way.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {

            TITLED_ENTRY -> {

                val vh = holder as ContactLocationViewHolder

                val item = getItem(position) as AddressItem

                vh.cityName.setText(item.name)

                vh.address.setText(item.address)

                // The listener is replaced on every bind so that a recycled row reports its
                // current item. Each branch passes a different leading code (10, 11, 12, 13),
                // which is how one listener class tells the row kinds apart.
                vh.itemView.setOnClickListener(AdapterItemClickListener(10, this, item))
            }

            CATEGORY -> {

                val vh = holder as CategoryViewHolder

                val item = getItem(position) as FaqCategories

                vh.nameView.setText(item.title)

                vh.descriptionView.setText(item.description)

                vh.itemView.setOnClickListener(AdapterItemClickListener(11, this, item))
            }

            FREE_TO_PLAY -> {

                val vh = holder as FreeToPlayGameViewHolder

                val item = getItem(position) as FreeToPlayItemData

                // The transition name joins the row view's id with a fixed prefix through
                // StringConcat.concat, and it is set on the binding's root view.
                val transitionName = StringConcat.concat(vh.itemView.id, "free_to_play_container_")

                vh.binding.rootView.transitionName = transitionName

                val imageView = vh.imageView

                vh.gameNameView.setText(item.name)

                val subtitle = item.description

                // A null description is bound as empty text.
                vh.descriptionView.setText(subtitle ?: "")

                // Glide shows the placeholder drawable until imageUrl loads into the same
                // ImageView.
                Glide.with(imageView.context).load(item.imageUrl).placeholder(2131231694).into(imageView)

                vh.itemView.setOnClickListener(AdapterItemClickListener(12, this, item))
            }

            LABEL -> {

                val vh = holder as LabelViewHolder

                val item = getItem(position) as QuestionsListItem

                vh.titleView.setText(item.title)

                vh.itemView.setOnClickListener(AdapterItemClickListener(13, this, item))
            }

            else -> {

                val vh = holder as NotificationViewHolder

                val item = getItem(position) as NotificationListModel

                val avatarView = vh.avatarView

                val unreadIndicator = vh.statusView

                val binding = vh.binding

                val titleView = vh.titleView

                // The scroll offset is reset first because a recycled row may still hold the
                // offset it had for an earlier item.
                vh.itemView.scrollTo(0, 0)

                // Both the title colour and the unread indicator depend only on hasRead. An unread
                // item gets the first colour and a visible indicator, and a read item gets the
                // second colour and GONE.
                if (!item.hasRead) {
                    titleView.setTextColor(binding.root.context.getColor(2131099826))
                } else {
                    titleView.setTextColor(binding.root.context.getColor(2131100905))
                }

                if (!item.hasRead) {
                    unreadIndicator.visibility = View.VISIBLE
                } else {
                    unreadIndicator.visibility = View.GONE
                }

                Glide.with(avatarView).load(item.image).placeholder(2131231694).into(avatarView)

                titleView.setText(item.title)

                // Server dates come as ISO local date-time and are shown as e.g. "5 March, 14:30"
                val accessor = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").parse(item.date)

                // Neither formatter is given a locale, so the month name follows the default
                // locale. A date that does not match the parse pattern throws
                // DateTimeParseException during binding.
                vh.dateView.setText(DateTimeFormatter.ofPattern("d MMMM, HH:mm").format(accessor).toString())

                // One listener class handles both targets: the card passes 0 and the delete
                // container passes 1, with the same adapter and item.
                vh.cardView.setOnClickListener(NotificationClickListener(this, item, 0))

                vh.deleteContainer.setOnClickListener(NotificationClickListener(this, item, 1))
            }
        }
    }

    /**
     * The viewType parameter is ignored. this.viewType picks the layout, which matches the branch
     * that onBindViewHolder will cast the holder to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (this.viewType) {

            TITLED_ENTRY -> {

                val inflater = LayoutInflater.from(parent.context)

                // attachToParent is false because RecyclerView attaches the row itself. parent is
                // passed only so the layout params resolve against it.
                val binding = androidx.databinding.DataBindingUtil.inflate<TextImageItemBinding>(inflater, 2131558457, parent, false)

                ContactLocationViewHolder(binding)
            }

            CATEGORY -> {

                val inflater = LayoutInflater.from(parent.context)

                val binding = androidx.databinding.DataBindingUtil.inflate<ItemPhotoBinding>(inflater, 2131558455, parent, false)

                CategoryViewHolder(binding)
            }

            FREE_TO_PLAY -> {

                val view = LayoutInflater.from(parent.context).inflate(2131558541, parent, false)

                // Tracks the id of the child view being looked up, for the error message
                var missingId = 2131362461

                // The nested lookups stop at the first child that is absent. Before each lookup
                // missingId is set to the id being searched, so on failure it holds the id of the
                // first missing view.
                val firstText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362461)

                if (firstText != null) {

                    missingId = 2131362462

                    val image = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362462)

                    if (image != null) {

                        missingId = 2131362464

                        val secondText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362464)

                        if (secondText != null) {

                            missingId = 2131362465

                            // The fourth view is only checked for presence and is not passed to
                            // IconTextBinding. The root must be a ConstraintLayout or the cast
                            // below throws.
                            if (ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362465) != null) {

                                val binding = IconTextBinding(view as ConstraintLayout, firstText, image, secondText)

                                return FreeToPlayGameViewHolder(binding)
                            }
                        }
                    }
                }

                // getResourceName turns the numeric id into its resource name, so the exception
                // message says which child view the layout lacks.
                val resourceName = view.resources.getResourceName(missingId)

                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            LABEL -> {

                val inflater = LayoutInflater.from(parent.context)

                val binding = androidx.databinding.DataBindingUtil.inflate<TextOnlyBinding>(inflater, 2131558761, parent, false)

                LabelViewHolder(binding)
            }

            else -> {

                val inflater = LayoutInflater.from(parent.context)

                val binding = androidx.databinding.DataBindingUtil.inflate<CardItemBinding>(inflater, 2131558739, parent, false)

                // This branch serves NOTIFICATION.
                NotificationViewHolder(binding)
            }
        }
    }
}
