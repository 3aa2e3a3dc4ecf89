/*
 * Stores what one composable call needs so it can be replayed. The composer arrives as the first
 * invoke argument, while subject, argument and param come from whichever constructor built the
 * instance. Kinds 0 to 13 have their own branch; 14, set by the deposit-bonus constructor, and any
 * other value fall to the bank-account branch. Most branches build changed flags from param and at
 * most cast the incoming second argument. Kind 7 is the one branch that reads those incoming flags
 * and may skip.
 */
package app.compose.screens;

import ui.ComposeModifier;

import lazylist.LazyItemProvider;

import lazyslots.LazyLayoutSlots;

import lazycontent.LazyContentHolder;

import cards.DimensionUtils;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import api.model.game.ErrorType;

import app.deposit.model.DepositBonusModel;
import app.helpers.AppHelpers;
import app.model.promotion.PromotionItem;
import app.model2.CardsItem;
import app.ui2.CompatUtils;

import com.bumptech.glide.f_2;

import listitems.ListItemState;

import games.GameCategory;

import promos.PromosScreen;

import lists.ListRenderer;

import composables.SlotContent;

import slots.ContentSlot;

import audio.AudioManagerUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; {@code kind} selects the call that is replayed.
 */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Branch selector, fixed by four of the constructors and passed in by the other two.
     */
    public final int kind;
    public final Object argument;
    /**
     * Kinds 5, 6, 8, 9, 10, 12, 13 and the default branch treat this as the caller's changed
     * flags. Kinds 0, 1, 2, 3, 4 and 7 pass it on as a plain argument, and kind 11 updates it
     * before ORing in 1.
     */
    public final int param;
    public final Object subject;

    public ComposableLambdaWrapper(int i, LazyLayoutItemProvider itemProvider, Object obj) {
        this.kind = 7;
        this.subject = itemProvider;
        this.param = i;
        this.argument = obj;
    }

    /**
     * Kind is taken from the last argument. The chosen branch casts subject to its own provider
     * type, so a kind whose type the provider does not have throws ClassCastException on invoke.
     */
    public ComposableLambdaWrapper(LazyLayoutItemProvider itemProvider, int i, Object obj, int i2, int i3) {
        this.kind = i3;
        this.subject = itemProvider;
        this.param = i;
        this.argument = obj;
    }

    /**
     * Sets kind 2; param takes the last int.
     */
    public ComposableLambdaWrapper(String str, GameCategory gameCategory, int i, int i2) {
        this.kind = 2;
        this.subject = str;
        this.argument = gameCategory;
        this.param = i2;
    }

    /**
     * Sets kind 0; param takes the first int.
     */
    public ComposableLambdaWrapper(String str, ComposeModifier composeModifier, int i, int i2) {
        this.kind = 0;
        this.subject = str;
        this.argument = composeModifier;
        this.param = i;
    }

    /**
     * Kind 14 has no case of its own and reaches the default branch, which reads argument as the
     * modifier and subject as the deposit-bonus model.
     */
    public ComposableLambdaWrapper(ComposeModifier composeModifier, DepositBonusModel depositBonusModel, int i) {
        this.kind = 14;
        this.param = i;
        this.argument = composeModifier;
        this.subject = depositBonusModel;
    }

    /**
     * General form for any pairing of subject and argument whose types match the branch chosen by
     * the last int.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.argument = obj2;
        this.param = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Kind 0 alone passes the fixed value 49 to updateChangedFlags and forwards param
                // as an ordinary argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                AudioManagerUtils.applyAudioMode((String) this.subject, (ComposeModifier) this.argument, this.param, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                LazyItemProvider lazyItemProvider = (LazyItemProvider) this.subject;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                lazyItemProvider.Item(this.param, this.argument, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                // No flags are read from the second invoke argument here; param is handed over as
                // the last argument, after the updated flags.
                f_2.f((String) this.subject, (GameCategory) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.param);
                return Unit.INSTANCE;
            case 3:
                LazyLayoutSlots lazyLayoutSlots = (LazyLayoutSlots) this.subject;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                lazyLayoutSlots.Item(this.param, this.argument, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                LazyContentHolder lazyContentHolder = (LazyContentHolder) this.subject;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                lazyContentHolder.Item(this.param, this.argument, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                ListItemState listItemState = (ListItemState) this.subject;
                List list = (List) this.argument;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // param | 1 sets the low bit before updateChangedFlags, as in kinds 6, 8, 9, 10,
                // 12, 13 and the default branch.
                ListRenderer.renderList(listItemState, list, composer5, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 6:
                ErrorType errorType = (ErrorType) this.subject;
                Function0 function0 = (Function0) this.argument;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                AppHelpers.FullScreenError(errorType, function0, composer6, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 7:
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) this.subject;
                Composer composer7 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The incoming flags decide here. (intValue & 3) != 2 reports changed parameters
                // and intValue & 1 is forwarded, and shouldExecute chooses between running Item
                // with flags 0 and skipping the group. Both paths break to the return at the end.
                if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    itemProvider.Item(this.param, this.argument, composer7, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 8:
                ProvidedValue providedValue = (ProvidedValue) this.subject;
                Function2 content = (Function2) this.argument;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 8 and 9 replay CompositionLocalProvider for a single provided value and
                // for an array of them, with the content held in argument.
                CompositionLocalKt.CompositionLocalProvider(providedValue, content, composer8, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 9:
                ProvidedValue[] providedValues = (ProvidedValue[]) this.subject;
                Function2 content2 = (Function2) this.argument;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                CompositionLocalKt.CompositionLocalProvider(providedValues, content2, composer9, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 10:
                PromotionItem promotionItem = (PromotionItem) this.subject;
                Function1 function1 = (Function1) this.argument;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).getClass();
                PromosScreen.renderPromotion(promotionItem, function1, composer10, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 11:
                SlotContent slotContent = (SlotContent) this.subject;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other flag branches, this one ORs in 1 after updateChangedFlags. With
                // param 6, kind 12 passes updateChangedFlags(7) while this branch passes
                // updateChangedFlags(6) | 1.
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.param) | 1;
                slotContent.renderSlotContent(this.argument, composer11, updateChangedFlags5);
                return Unit.INSTANCE;
            case 12:
                ContentSlot contentSlot = (ContentSlot) this.subject;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                contentSlot.renderContent(this.argument, composer12, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            case 13:
                CardsItem cardsItem = (CardsItem) this.subject;
                Function0 function02 = (Function0) this.argument;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                DimensionUtils.renderCardsItem(cardsItem, function02, composer13, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 14 and by any kind outside 0 to 13.
                ComposeModifier composeModifier = (ComposeModifier) this.argument;
                DepositBonusModel depositBonusModel = (DepositBonusModel) this.subject;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                CompatUtils.BankAccountItem(composeModifier, depositBonusModel, composer14, RecomposeScopeImplKt.updateChangedFlags(this.param | 1));
                return Unit.INSTANCE;
        }
        // Only kind 7 gets here, through its break statements.
        return Unit.INSTANCE;
    }
}
