/*
 * Holds the views and included bindings of a page built around a RecyclerView as final fields
 * supplied by a subclass. Most of them are exposed again through getters named for the profile
 * page, and the base observes no data fields. Each getter returns its field as stored, except
 * getLoadingLayout(), which builds a new object on every call.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.header.ButtonGroupBinding;
import app.holder.ActivityHolder;
import app.binding.details.DetailsBinding;
import app.binding.slot.SlotItemBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final SimpleCardBinding headerView;
    public final ContentTextBinding footerView;
    public final AppCompatImageView avatarIcon;
    public final ActivityHolder cardInfo;
    public final SlotItemBinding itemCallbacks;
    public final ButtonGroupBinding detailsPanel;
    public final RecyclerView listView;
    public final ActivityHolder actionBar;
    public final DetailsBinding statusBadge;
    public final ShapeableImageView photoView;

    public RecyclerListBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            SimpleCardBinding headerView,
            ContentTextBinding footerView,
            AppCompatImageView avatarIcon,
            ActivityHolder cardInfo,
            SlotItemBinding itemCallbacks,
            ButtonGroupBinding detailsPanel,
            RecyclerView listView,
            ActivityHolder actionBar,
            DetailsBinding statusBadge,
            ShapeableImageView photoView) {
        // 0 local observable fields, so no data change ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.avatarIcon = avatarIcon;
        this.cardInfo = cardInfo;
        this.itemCallbacks = itemCallbacks;
        this.detailsPanel = detailsPanel;
        this.listView = listView;
        this.actionBar = actionBar;
        this.statusBadge = statusBadge;
        this.photoView = photoView;
    }

    /*
     * The profile page's parts by the names its fragment reads them: the page list, the seasonal
     * images, the log-out buttons, the footer (the flag card, legal line and copyright), the banner
     * and the deposit/withdraw cards.
     */
    public RecyclerView getProfilePageTitleRecycler() {
        return listView;
    }

    public AppCompatImageView getWorldCupFlags() {
        return avatarIcon;
    }

    public ShapeableImageView getNewYearsBg() {
        return photoView;
    }

    public ActivityHolder getLogOutLayout() {
        return cardInfo;
    }

    public SlotItemBinding getProfileFooter() {
        return itemCallbacks;
    }

    /**
     * Several getters return a field with another name; this one returns footerView. When moving a
     * view, match by the returned field, not the getter's name.
     */
    public ContentTextBinding getProfileBanner() {
        return footerView;
    }

    public ButtonGroupBinding getProfileCards() {
        return detailsPanel;
    }

    /* The profile's user block (the details include, also read as statusBadge) and the page's loading cover (the progress include). */
    public DetailsBinding getProfileUserLayout() {
        return statusBadge;
    }

    public DetailsBinding getLoadingLayout() {
        // Each call constructs a fresh DetailsBinding around headerView's root with the argument
        // 2, so two calls never return the same object; a null headerView throws here.
        return new DetailsBinding(2, headerView.getRoot());
    }
}
