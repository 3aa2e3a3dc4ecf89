/*
 * Bundles up to four captured objects with a mode so one two-argument composable callback can call
 * several screens again. On invoke the first argument is the Composer; most modes cast the
 * captured objects to the types the target screen takes and call it with freshly computed changed
 * flags. Mode 4 instead emits a box node inline: it remembers an event handler and an action built
 * over the captured MutableState, applies a modifier and measure policy, runs the slot content,
 * then binds the action to the action slot. Which constructor was used decides which field holds
 * which argument, so it must match the mode.
 */
package app.belbetor.callbacks;

import app.actions.ActionSlot;
import app.bonus.PrivateOfferModel;
import app.box.BoxMeasurePolicy;
import app.core.Composer;
import app.core.ComposerEmpty;
import app.core.ComposerImpl;
import app.core.ComposerKt;
import app.core.ComposerUtils;
import app.core.CompositionLocalMap;
import app.core.MutableState;
import app.deposit.model.DepositLimitModel;
import app.dispatch2.ClearLambda;
import app.model2.Limits;
import app.messaging.util.MessagingUtils;
import app.navigation.NavigationUtils;
import app.nodes.ComposeNodeFactory;
import app.nodes.ComposeSetters;
import app.options.OptionScreens;
import app.slots.SlotContent;
import app.ui.Alignment;
import app.ui.ColumnLayoutHelper;
import app.ui.ComposeModifier;

import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel;
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel;
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.layout.EventCollector;
import ui.layout.MeasurePolicy;

public final class ScreenContentLambda implements Function2 {

    /**
     * Fixed at 4, 3 or 6 by the typed constructors; the general constructor takes it from the
     * caller, which is the only way to reach modes 0, 1, 2, 5 and the default.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ScreenContentLambda(ComposeModifier first, MutableState second, SlotContent third, ActionSlot fourth) {
        this.mode = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * No constructor stores changed; each branch of invoke computes its own flags with
     * ComposerUtils.updateChangedFlags.
     */
    public ScreenContentLambda(Object first, Object second, Function1 third, Object fourth, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Field order differs from parameter order: the string goes to fourth and the three callbacks
     * to first, second and third, which is how mode 3 reads them.
     */
    public ScreenContentLambda(String fourth, Function0 first, Function0 second, Function0 third, int changed) {
        this.mode = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Likewise the Limits lands in second and the second string in third, as mode 6 reads them.
     */
    public ScreenContentLambda(List first, String fourth, Limits second, String third, int changed) {
        this.mode = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 4 reads the second argument; every other branch ignores it and passes a fixed
        // constant (1, 519 or 7) through updateChangedFlags.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    PaymentScreens.PaymentScreen((PaymentDepositViewModel) first, (PaymentWithdrawalViewModel) second, (Function1) third, (String) fourth, composer, ComposerUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    android.support.v4.media.session.b_2.g((Function0) first, (DepositLimitModel) second, (Function1) third, (Function0) fourth, composer, ComposerUtils.updateChangedFlags(519));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    io.sentry.config.a_2.b((PrivateOfferModel) first, (PrivateOfferViewModel) second, (Function1) third, (Function0) fourth, composer, ComposerUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    MessagingUtils.showWebViewScreen((String) fourth, (Function0) first, (Function0) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposeModifier coil_compose = (ComposeModifier) first;
                    MutableState mutableState = (MutableState) second;
                    SlotContent content = (SlotContent) third;
                    ActionSlot actionSlot = (ActionSlot) fourth;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldRun is false only when the low two bits are exactly 2, for example
                    // changed 2 or 6, while 0, 1 or 3 make it true; bit 0 is passed on separately
                    // as forceFlag.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        Object remembered = composerImpl.rememberedValue();
                        ComposerEmpty empty = ComposerKt.Empty;
                        // On the first pass the Empty marker is found and a ClearLambda over the
                        // state is stored; later passes get the stored one back, so the same
                        // handler object is reused.
                        if (remembered == empty) {
                            remembered = new ClearLambda(mutableState, 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeModifier coil_compose2 = EventCollector.withEventHandler(coil_compose, (Function1) remembered);
                        MeasurePolicy measurePolicy = BoxMeasurePolicy.create(Alignment.TopStart, true);
                        // Long.hashCode folds the 64-bit key into the int given to the
                        // SetCompositeKeyHash setter.
                        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalScope();
                        ComposeModifier coil_compose3 = ColumnLayoutHelper.materialize(coil_compose2, composer);
                        ComposeNodeFactory composeNodeFactory = ComposeSetters.Constructor;
                        // A new node is created while inserting, otherwise the existing one is
                        // reused; the setters below apply to whichever node is chosen here.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(composeNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(composer, measurePolicy, ComposeSetters.SetMeasurePolicy);
                        ComposerUtils.set(composer, compositionLocalMap, ComposeSetters.SetLocalMap);
                        ComposerUtils.set(composer, keyHash, ComposeSetters.SetCompositeKeyHash);
                        ComposerUtils.init(composer, ComposeSetters.Init);
                        ComposerUtils.set(composer, coil_compose3, ComposeSetters.SetModifier);
                        content.invoke(composer, Integer.valueOf(0));
                        // Remembered slots are matched by call order, so this second read pairs
                        // with the second stored value; reordering or adding rememberedValue calls
                        // would shift that pairing.
                        Object action = composerImpl.rememberedValue();
                        if (action == empty) {
                            // Mode 12 of StateToggleAction reads this state as a non-null
                            // LayoutCoordinates and throws otherwise, so the state must hold one
                            // by the time the action runs.
                            action = new StateToggleAction(mutableState, 12);
                            composerImpl.updateRememberedValue(action);
                        }
                        actionSlot.bind((Function0) action, composer, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    NavigationUtils.showListScreen((ComposeModifier) first, (List) second, (Function1) third, (String) fourth, composer, ComposerUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    NavigationUtils.showLimitsScreen((List) first, (String) fourth, (Limits) second, (String) third, composer, ComposerUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    OptionScreens.OptionList((Function0) first, (List) second, (Function1) third, (Function0) fourth, composer, ComposerUtils.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
        }
    }
}
