package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.header.AnimationSectionBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The page toolbar include (logo icon, back button, themed animation row, balance header, bonuses
 * button and the action icons) that the home, casino, slots and sports pages show above their
 * content. The pages were written against different names for the same views, so each view is
 * reachable under every name a page reads; the aliases point at one and the same view.
 */
public final class PageToolbarBinding implements ViewBinding {
    /** The balance header: tapping it opens the account; the balance can be hidden. */
    public static final class Header {
        public final View root;
        public final TextView balance;
        public final View hiddenBalance;
        public final View rightArrow;

        public Header(View root, TextView balance, View hiddenBalance, View rightArrow) {
            this.root = root;
            this.balance = balance;
            this.hiddenBalance = hiddenBalance;
            this.rightArrow = rightArrow;
        }
    }

    /** The themed animation row shown in place of the logo icon; its animation under both names. */
    public static final class AnimationRow {
        public final View root;
        public final LottieAnimationView animationView, logoAnimation, newYearLayout;

        public AnimationRow(View root, LottieAnimationView animation) {
            this.root = root;
            this.animationView = this.logoAnimation = this.newYearLayout = animation;
        }
    }

    /** The bonuses button; its title shows the bonus count (type 0) or amount (type 1). */
    public static final class Bonuses {
        public final View bonusesButton;
        public final TextView bonusesTitle;
        private Integer count;
        private Integer type;
        private Object amount;

        public Bonuses(View bonusesButton, TextView bonusesTitle) {
            this.bonusesButton = bonusesButton;
            this.bonusesTitle = bonusesTitle;
        }

        public Integer getCount() { return count; }

        public void setCount(Integer count) { this.count = count; show(); }

        public Integer getType() { return type; }

        public void setType(Integer type) { this.type = type; show(); }

        public Object getAmount() { return amount; }

        public void setAmount(Object amount) { this.amount = amount; show(); }

        private void show() {
            if (bonusesTitle == null || type == null) return;
            Object shown = type == 0 ? count : amount;
            if (shown != null) {
                bonusesTitle.setText(String.valueOf(shown));
                bonusesTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    public final View root;

    /** The logo icon, under the names the pages use for it. */
    public final ShapeableImageView toolbarIcon, mainToolbarIcon, adjaraMainToolbarIcon;

    /** The back button, shown instead of the logo on pages opened with one. */
    public final View backButton, backIcon;

    /** The themed animation row. */
    public final AnimationRow animationRow, logoAnimation, loadingRow;

    /** The action icons at the toolbar's end. */
    public View closeIcon, actionIcon, menuButton, refreshButton, imageTop, borderLine, headerSection;
    public ViewBinding actionLayout, secondaryActionLayout;
    public ImageCardBinding imageCard, imageCardBinding, notificationButton;
    public Header header;

    /** The free-to-play screen's names: balance header, menu icon, bonuses card, animation row, back button. */
    public Header tvWallet;
    public View imgProfile, backArrow;
    public ImageCardBinding loyaltyLayout;
    public AnimationRow loader;
    public Bonuses bonusesLayout;

    /**
     * Held untyped: their callers cast them to the include's binding they expect. bind fills
     * them from the views the include holds.
     */
    public Object materialAnimationView, welcomeSection, balanceBinding, bonusIconBinding, content, bonusesIcon;

    public PageToolbarBinding(View root, ShapeableImageView icon, View back, AnimationRow animation) {
        this.root = root;
        this.toolbarIcon = this.mainToolbarIcon = this.adjaraMainToolbarIcon = icon;
        this.backButton = this.backIcon = back;
        this.animationRow = this.logoAnimation = this.loadingRow = animation;
    }

    /**
     * Binds the include's views by the ids its layout gives them (the same ids the merged
     * telemetry class looked up); a view the layout lacks throws, naming its id.
     */
    public static PageToolbarBinding bind(View view) {
        View animationRoot = need(view, 2131361963);
        AnimationRow animation = new AnimationRow(animationRoot, (LottieAnimationView) need(animationRoot, 2131361966));
        PageToolbarBinding b = new PageToolbarBinding(view, (ShapeableImageView) need(view, 2131361962), need(view, 2131361961), animation);
        b.materialAnimationView = new AnimationSectionBinding(0, animationRoot, animation.animationView);
        View headerRoot = need(view, 2131362005);
        b.headerSection = headerRoot;
        b.header = new Header(headerRoot, (TextView) need(headerRoot, 2131363815), byName(headerRoot, "hidden_balance"), need(headerRoot, 2131363814));
        b.borderLine = need(view, 2131362029);
        b.closeIcon = b.menuButton = need(view, 2131362813);
        View footer = need(view, 2131362979);
        MaterialTextView footerTitle = (MaterialTextView) need(footer, 2131362027);
        b.bonusesLayout = new Bonuses(footer, footerTitle);
        b.imageCard = b.imageCardBinding = b.notificationButton = new ImageCardBinding(
                (ConstraintLayout) footer, (ShapeableImageView) need(footer, 2131362026), footerTitle, 0);
        b.actionIcon = b.refreshButton = b.imageTop = need(view, 2131363010);
        b.actionLayout = b.imageCard;
        b.secondaryActionLayout = () -> headerRoot;
        b.tvWallet = b.header;
        b.imgProfile = b.closeIcon;
        b.loyaltyLayout = b.imageCard;
        b.loader = animation;
        b.backArrow = b.backButton;
        // The balance header is the deposit card (the home page's welcome section), the bonuses card its icon.
        b.welcomeSection = new app.binding.header.WelcomeBinding(0, headerRoot, headerRoot);
        b.balanceBinding = new app.binding.header.BalanceSectionBinding(headerRoot, b.header.balance);
        b.bonusesIcon = b.imageCard;
        b.bonusIconBinding = new BonusIconBinding(footer, b.imageCard.imageView);
        // The balance text, as the home screen's balance observer reads it (HomeObserver kinds 3 and 12).
        b.content = new AnimationSectionBinding(0, headerRoot, b.header.balance);
        return b;
    }

    private static View need(View parent, int id) {
        View found = ViewBindings.findChildViewById(parent, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return found;
    }

    /** A view the include names but whose id the code never spelled out. */
    private static View byName(View parent, String name) {
        int id = parent.getResources().getIdentifier(name, "id", parent.getContext().getPackageName());
        return id == 0 ? null : parent.findViewById(id);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
