/*
 * Compose content for the payment WebView fragment, with two kinds sharing one class. Kind 0 wraps
 * a remembered kind-1 instance in ThemedContent.render. Any non-zero kind reads the page URL from
 * the fragment's navigation arguments and builds three PaymentWebViewLambda callbacks for that
 * fragment. It then passes the URL and callbacks to MessagingUtils.showWebViewScreen. Both kinds
 * skip their body when Compose reports the group unchanged and the composer is skipping.
 */
package app.payment.webview;

import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentOperationWebViewFragment;

import app.messaging.util.MessagingUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import themed.ThemedContent;

import lambdas.ComposableLambdas;

public final class PaymentWebViewContent implements Function2 {
    public final int kind;
    public final PaymentOperationWebViewFragment fragment;

    public PaymentWebViewContent(PaymentOperationWebViewFragment paymentOperationWebViewFragment, int i) {
        this.kind = i;
        this.fragment = paymentOperationWebViewFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 mean the parameters did not change; only then, and only
                // if the composer allows skipping, is the group jumped over.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ThemedContent.render(false, ComposableLambdas.remember(1753115783, new PaymentWebViewContent(this.fragment, 1), composer), composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    PaymentOperationWebViewFragment paymentOperationWebViewFragment = this.fragment;
                    // requireArguments throws if the fragment was created without arguments, so
                    // this path needs the navigation bundle to be set.
                    String str = PaymentOperationWebViewFragmentArgs.fromBundle(paymentOperationWebViewFragment.requireArguments()).getUrl();
                    boolean changed = composer2.changed(paymentOperationWebViewFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    Object obj3 = Composer.Companion.getEmpty();
                    // Each callback is cached in the composer's slot table and rebuilt only when
                    // the fragment instance changes or the slot is still empty. The three remember
                    // steps must stay in this order because Compose matches remembered values by
                    // position.
                    if (changed || rememberedValue == obj3) {
                        rememberedValue = new PaymentWebViewLambda(paymentOperationWebViewFragment, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed2 = composer2.changed(paymentOperationWebViewFragment);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == obj3) {
                        rememberedValue2 = new PaymentWebViewLambda(paymentOperationWebViewFragment, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer2.changed(paymentOperationWebViewFragment);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == obj3) {
                        rememberedValue3 = new PaymentWebViewLambda(paymentOperationWebViewFragment, 3);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // The final 0 passes no changed flags for these arguments.
                    MessagingUtils.showWebViewScreen(str, function0, function02, (Function0) rememberedValue3, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
