/*
 * Packs many small callbacks into one class: the int kind chosen at construction decides what each
 * interface method does, and kind is the only state. The accept overloads take their argument and
 * discard it, and evaluate() builds one object on demand. d forwards to one method of the given
 * handler, and getAppInfo reads package or application details, turning any failure into null. The
 * clock method reports uptime since boot rather than wall-clock time.
 */
package app.profile.account;

import android.content.pm.PackageManager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.FrameMetricsAggregator;

import api.request.GeneralUnusedResponseModel;

import app.model2.NotificationDeleteResponse;

import g4.r_2;
import g4.s_2;
import g4.t_2;

import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;

import io.sentry.SentryOptions;
import io.sentry.SentryAutoDateProvider;
import io.sentry.Session;
import io.sentry.SentryLevel;
import io.sentry.Scope;
import io.sentry.util.Random;
import io.sentry.util.SentryRandom;
import io.sentry.util.UUIDStringUtils;
import java.util.concurrent.Callable;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Each instance performs the behaviour selected by its kind.
public final class SentryHelper implements io.reactivex.rxjava3.functions.Consumer<Object>, s_2, FramePredicate, Callable<Object>, io.sentry.util.LazyEvaluator.Evaluator<Object>, Scope.IWithSession, io.sentry.transport.ICurrentDateProvider {
    public final int kind;

    public SentryHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The function argument is not stored; only kind is kept.
     */
    public SentryHelper(int kind, Function1 function) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch only casts its argument, so an object of another type throws
        // ClassCastException. Kinds other than 0, 9 and 10 expect a NotificationDeleteResponse.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 9: {
                GeneralUnusedResponseModel generalUnusedResponseModel = (GeneralUnusedResponseModel) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            default: {
                NotificationDeleteResponse notificationDeleteResponse = (NotificationDeleteResponse) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Returns false whatever the five ints are.
        return false;
    }

    @Override
    public final Object evaluate() {
        // kind 13 gives SentryOptions.empty(), 15 a new J1_2, 16 a random id string, 18 a
        // FrameMetricsAggregator, 25 the model prefix; any other kind gives a daemon Timer.
        int kind = this.kind;
        if (kind != 13) {
            if (kind != 15) {
                String str = null;
                if (kind != 16) {
                    if (kind != 18) {
                        if (kind != 25) {
                            return new Timer(true);
                        }
                        try {
                            // Takes the text before the first space: a model "A B" gives "A", and
                            // a model starting with a space gives an empty string. Any failure
                            // leaves str null.
                            str = Build.MODEL.split(" ", -1)[0];
                        } catch (Throwable ignored) {
                            SentryLevel level = SentryLevel.DEBUG;
                        }
                        return str;
                    }
                    return new FrameMetricsAggregator();
                }
                // 8 random bytes with the version nibble set to 4
                Random random = SentryRandom.current();
                byte[] bytes = new byte[8];
                random.nextBytes(bytes);
                bytes[6] = (byte) ((bytes[6] & 15) | 64);
                long bits = 0;
                for (int index = 0; index < 8; index++) {
                    // Packs the bytes big-endian, so byte 0 ends up in the top 8 bits of the long.
                    bits = (bits << 8) | ((long) (bytes[index] & 255));
                }
                char[] chars = new char[16];
                // Copies the first 16 characters of the span-id form into a fresh String.
                UUIDStringUtils.toSentrySpanIdString(bits).getChars(0, 16, chars, 0);
                return new String(chars);
            }
            // Kind 15 gives a new SentryAutoDateProvider.
            return new SentryAutoDateProvider();
        }
        return SentryOptions.empty();
    }

    @Override
    public final void d(r_2 handler, t_2 item, boolean flag) {
        // Kinds 1 to 4 call e, a, c and b on the handler, and any other kind calls d. The flag is
        // ignored.
        switch (this.kind) {
            case 1:
                handler.e(item);
                return;
            case 2:
                handler.a(item);
                return;
            case 3:
                handler.c(item);
                return;
            case 4:
                handler.b();
                return;
            default:
                handler.d();
                return;
        }
    }

    /**
     * Each branch catches every Throwable and returns null, so callers must handle null for any
     * kind.
     */
    public final Object getAppInfo(Context context) {
        switch (this.kind) {
            case 20:
                try {
                    // The PackageInfoFlags overload exists from API 33; on older releases the call
                    // fails and the catch returns null.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                } catch (Throwable ignored) {
                    return null;
                }
            case 21:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable ignored) {
                    return null;
                }
            case 22:
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // With no label resource, the non-localized label is used when it is set,
                    // otherwise the package manager's label. A nonzero labelRes is resolved as a
                    // string resource.
                    if (labelRes == 0) {
                        CharSequence charSequence = applicationInfo.nonLocalizedLabel;
                        if (charSequence != null) {
                            return charSequence.toString();
                        }
                        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                    }
                    return context.getString(labelRes);
                } catch (Throwable ignored) {
                    return null;
                }
            case 23:
                try {
                    // 128 is PackageManager.GET_META_DATA, so the result carries the manifest
                    // meta-data bundle; this flags overload also needs API 33.
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(128));
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                try {
                    // Same request through the older int-flags overload.
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }

    @Override
    public final Object call() {
        // Returns null for every kind.
        return null;
    }

    @Override
    public final long getCurrentTimeMillis() {
        // Uptime stops during deep sleep and restarts at boot, so these values only compare with
        // each other, not with dates.
        return SystemClock.uptimeMillis();
    }

    @Override
    public final void accept(Session value) {
    }
}
